// Stand-in for Google Analytics: each hit it is sent is logged.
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

    /** Off here. */
    public void enableExceptionReporting(boolean enabled) { }

    /** Off here. */
    public void enableAutoActivityTracking(boolean enabled) { }

    /** Sets the screen name sent with the next hits. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i(TAG, trackingId + " screen=" + screenName + " " + hit);
    }
}
