// Stand-in for com.google.android.gms.analytics.Tracker (an analytics service): sends no hit anywhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class g {

    g() {
    }

    /** setScreenName(name) */
    public void a(String screenName) {
    }

    /** send(hit) */
    public void a(Map<String, String> hit) {
    }

    /** set(key, value) */
    public void a(String key, String value) {
    }
}
