package com.zenbenia;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class ClipboardServiceConnection implements ServiceConnection {

    final MainActivity activity;

    ClipboardServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.d(MainActivity.TAG, "onServiceConnected: ClipboardService");
        ((ClipboardBinder) service).service.setUrlField(activity.urlEditText);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d(MainActivity.TAG, "onServiceDisconnected: ClipboardService");
    }
}
