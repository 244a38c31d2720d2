/*
 * Keys for AnalyticsManager's tracker cache; each key gets its own tracker with the same tracking
 * id.
 */
package com.zenbenia.analytics;

public enum TrackerType {
    APP_TRACKER,
    GLOBAL_TRACKER,
}
