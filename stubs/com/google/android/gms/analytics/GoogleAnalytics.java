// Stand-in for Google Analytics: hits are logged, not sent.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    public static GoogleAnalytics getInstance(Context context) {
        // New each call; the real instance is shared.
        return new GoogleAnalytics();
    }

    /** Nothing is dispatched here. */
    public void setLocalDispatchPeriod(int seconds) { }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
