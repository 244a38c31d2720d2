/*
 * Handles DownloadManager completion broadcasts for the one download the owning DownloadService
 * started. It reads the download's status, reports success or failure to the service's result
 * listener, counts the download and shows a toast. Outside the FULL license it works out the
 * remaining trial downloads, passes them to the status listener, and starts a background thread
 * that sends the count to the trial server. The service stops itself only at the end of the
 * success path.
 */
package com.zenbenia;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

class DownloadCompleteReceiver extends BroadcastReceiver {

    final DownloadService service;

    DownloadCompleteReceiver(DownloadService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        // The broadcast arrives for every download on the device; any other id is ignored, as is a
        // missing extra, which defaults to 0.
        if (id != service.downloadId) {
            Log.v(DownloadService.TAG, "Ingnoring unrelated download " + id);
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        Cursor cursor = manager.query(query);
        // No row means the download record is gone. The cursor is closed before each early return
        // as well as on the success path.
        if (!cursor.moveToFirst()) {
            cursor.close();
            Log.e(DownloadService.TAG, "Empty row");
            if (service.downloadListener != null) {
                service.downloadListener.onDownloadFailed();
            }
            return;
        }
        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        if (DownloadManager.STATUS_SUCCESSFUL != status) {
            cursor.close();
            Log.w(DownloadService.TAG, "Download Failed");
            if (service.downloadListener != null) {
                service.downloadListener.onDownloadFailed();
            }
            return;
        }
        String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
        cursor.close();
        Log.i(DownloadService.TAG, "downloadedPackageUriString = " + uriString);

        // Counted before the trial check below, so the remaining count already includes this
        // download.
        AppPreferences.incrementDownloads(service);

        String fileName = service.fileName;
        String[] splits = fileName.split("\\.");
        // The text after the last dot decides which toast is shown. "clip.mp4" gives "mp4" and the
        // video message; a name with no dot gives the whole name.
        String ext = splits[splits.length - 1];

        // Only an exact lowercase "jpg" is announced as a photo; every other extension is
        // announced as a video.
        if (ext.equals("jpg")) {
            Toast.makeText(
                    service,
                    service.getString(R.string.photo_from_instagram_downloaded) + ": " + fileName,
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            Toast.makeText(
                    service,
                    service.getString(R.string.video_from_instagram_downloaded) + ": " + fileName,
                    Toast.LENGTH_SHORT
            ).show();
        }

        if (service.downloadListener != null) {
            service.downloadListener.onDownloadComplete();
        }

        // need update trial count
        if (LicenseState.FULL != AppPreferences.getMode(service)) {
            int downloads = AppPreferences.getDownloads(service);
            // Example: a limit of 10 with 10 downloads gives 0, which starts the reset task; a
            // limit of 10 with 7 downloads gives 3. While the limit is still the -1 default the
            // result is negative, so nothing is reported or sent.
            int remainingDownloads = AppPreferences.getTrialDownloadsLimit(service) - downloads;
            if (remainingDownloads >= 0) {
                if (service.statusListener != null) {
                    service.statusListener.onTrialCountChanged(remainingDownloads);
                }
                if (remainingDownloads == 0) {
                    // The server call runs on its own thread so it stays off the thread running
                    // onReceive.
                    Thread thread = new Thread(new TrialResetTask(this));
                    thread.start();
                } else {
                    Thread thread = new Thread(new TrialDelayTask(this, remainingDownloads));
                    thread.start();
                }
            }
        }

        // Reached only on the success path; the failure returns above do not call stopSelf.
        service.stopSelf();
    }
}
