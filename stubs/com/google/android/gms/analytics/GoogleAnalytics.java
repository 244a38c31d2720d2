// Stand-in for Google Analytics, under the names the app calls: hits are logged, not sent.
package com.google.android.gms.analytics;

import android.app.Application;

public final class GoogleAnalytics {

    /** The instance for the application. */
    public static GoogleAnalytics a(Application application) {
        return new GoogleAnalytics();
    }

    /** The dispatch period in seconds: nothing is dispatched here. */
    public void a(int seconds) { }

    /** A new tracker for the tracking id. */
    public Tracker a(String trackingId) {
        return new Tracker(trackingId);
    }
}
