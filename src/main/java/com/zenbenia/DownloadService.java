package com.zenbenia;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import com.zenbenia.exception.StorageException;

import java.io.File;

public class DownloadService extends Service {

    static final String TAG = DownloadService.class.getName();

    long downloadId = -1;
    String fileName;
    DownloadResultListener downloadListener;
    TrialCountListener statusListener;
    private DownloadCompleteReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new DownloadCompleteReceiver(this);
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadBinder(this);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    public void setDownloadListener(DownloadResultListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setStatusListener(TrialCountListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Enqueues the URL with DownloadManager into the download directory of the settings.
     */
    public void download(String url) throws StorageException {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            throw new StorageException("External storage is not mounted");
        }
        File directory = new File(Environment.getExternalStorageDirectory(), AppPreferences.getDownloadDirectory(this));
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Unable to create directory: " + directory);
        }
        String name = uri.getLastPathSegment();
        request.setDestinationUri(Uri.fromFile(new File(directory, name)));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downloadId = manager.enqueue(request);
        fileName = name;
    }
}
