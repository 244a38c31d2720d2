package com.zenbenia.analytics;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.j;
import com.google.android.gms.analytics.k;

import java.util.HashMap;

/**
 * Analytics manager implementation. Just initialization and call sendScreenView() or sendEvent().
 */
public class AnalyticsManager {

    private static final String TAG = AnalyticsManager.class.getName();

    private String trackingId;
    private Application application;

    private HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

    GoogleAnalytics tracker;

    private synchronized Tracker getTracker(TrackerType trackerId) {
        if (!trackers.containsKey(trackerId)) {

            Tracker t = tracker.a(trackingId);
            t.a(true);
            t.b(true);
            trackers.put(trackerId, t);

        }
        return trackers.get(trackerId);
    }


    /**
     * Double-checked locking singleton
     */

    private volatile static AnalyticsManager instance = null;

    /**
     * Singleton implementation
     *
     * @return Singleton instance
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, String trackingId) {
        this.application = application;
        this.trackingId = trackingId;

        tracker = GoogleAnalytics.a(this.application);
        tracker.a(1800);
    }

    public void sendScreenView(String screenName) {
        Tracker t = getTracker(TrackerType.APP_TRACKER);
        t.a(screenName);
        t.a(new j().b().a());
    }

    public void sendEvent(String action, String value) {
        getTracker(TrackerType.APP_TRACKER).a(new k().a(action).b(value).a());
    }

    public void clear() {
        this.application = null;
        this.trackingId = null;
    }
}
