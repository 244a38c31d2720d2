/*
 * Process-wide singleton that sends screen views and events to Google Analytics. init must run
 * first, because it creates the GoogleAnalytics object that getTracker uses; a send made earlier
 * fails on the null analytics field. Trackers are created lazily, one per TrackerType, all with
 * the same tracking id, and are reused for later hits.
 */
package com.zenbenia.analytics;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * Analytics manager implementation. Just initialization and call sendScreenView() or sendEvent().
 */
public class AnalyticsManager {

    private static final String TAG = AnalyticsManager.class.getName();

    private String trackingId;
    private Application application;

    private HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

    GoogleAnalytics analytics;

    /**
     * Synchronized so that two threads asking for the same type cannot both miss the map and
     * create two trackers.
     */
    private synchronized Tracker getTracker(TrackerType trackerId) {
        if (!trackers.containsKey(trackerId)) {

            Tracker t = analytics.newTracker(trackingId);
            t.enableExceptionReporting(true);
            t.enableAutoActivityTracking(true);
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
        // Because instance is volatile, other threads see a fully built object, and the lock
        // ensures only one thread constructs it.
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

        analytics = GoogleAnalytics.getInstance(this.application);
        // The period is in seconds, so queued hits are dispatched every 30 minutes.
        analytics.setLocalDispatchPeriod(1800);
    }

    public void sendScreenView(String screenName) {
        Tracker t = getTracker(TrackerType.APP_TRACKER);
        t.setScreenName(screenName);
        // Each screen view also starts a new session, and the screen name stays set on the tracker
        // for later hits.
        t.send(new HitBuilders.ScreenViewBuilder().setNewSession().build());
    }

    public void sendEvent(String category, String action) {
        getTracker(TrackerType.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }

    public void clear() {
        // Only these two fields are cleared; analytics and the cached trackers remain, so later
        // sends keep using the existing trackers.
        this.application = null;
        this.trackingId = null;
    }
}
