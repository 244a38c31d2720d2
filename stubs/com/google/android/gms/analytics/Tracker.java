// Stand-in for Google Analytics, under the names the app calls: each hit it is sent is logged.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    static final String TAG = "Analytics";

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Exception reporting: off here. */
    public void a(boolean enabled) { }

    /** Activity tracking: off here. */
    public void b(boolean enabled) { }

    /** Sets the screen name sent with the next hits. */
    public void a(String screenName) {
        this.screenName = screenName;
    }

    /** Sends the hit. */
    public void a(Map<String, String> hit) {
        Log.i(TAG, trackingId + " screen=" + screenName + " " + hit);
    }
}
