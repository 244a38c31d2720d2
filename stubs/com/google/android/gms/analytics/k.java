// Stand-in for Google Analytics, under the names the app calls: the event hit builder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class k {

    private final Map<String, String> hit = new HashMap<String, String>();

    public k() {
        hit.put("type", "event");
    }

    /** Sets the event action. */
    public k a(String action) {
        hit.put("action", action);
        return this;
    }

    /** Sets the event label. */
    public k b(String label) {
        hit.put("label", label);
        return this;
    }

    /** Builds the hit. */
    public Map<String, String> a() {
        return hit;
    }
}
