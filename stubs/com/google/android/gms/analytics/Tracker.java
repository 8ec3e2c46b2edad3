// Stand-in for com.google.android.gms.analytics.Tracker (an analytics service): sends no hit anywhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    /** setScreenName(name) */
    public void setScreenName(String screenName) {
    }

    /** send(hit) */
    public void send(Map<String, String> hit) {
    }

    /** set(key, value) */
    public void set(String key, String value) {
    }
}
