// Stand-in for Google Analytics, under the names the app calls: the screen view hit builder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class j {

    private final Map<String, String> hit = new HashMap<String, String>();

    /** Marks the hit as a screen view. */
    public j b() {
        hit.put("type", "screenview");
        return this;
    }

    /** Builds the hit. */
    public Map<String, String> a() {
        return hit;
    }
}
