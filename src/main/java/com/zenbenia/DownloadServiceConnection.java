/*
 * Connects MainActivity to DownloadService. On connect it stores the service and registers the
 * activity's download and status listeners on it; on disconnect it clears the activity's
 * reference.
 */
package com.zenbenia;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class DownloadServiceConnection implements ServiceConnection {

    final MainActivity activity;

    DownloadServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.d(MainActivity.TAG, "onServiceConnected: DownloadService");
        // The cast only works when the service returns a DownloadBinder, which is possible only
        // within the same process.
        activity.downloadService = ((DownloadBinder) service).getService();
        activity.downloadService.setDownloadListener(activity.downloadListener);
        activity.downloadService.setStatusListener(activity.statusListener);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.downloadService = null;
        Log.d(MainActivity.TAG, "onServiceDisconnected: DownloadService");
    }
}
