// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (an analytics service): its trackers send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    /** getInstance(context) */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** newTracker(configResId) */
    public Tracker newTracker(int configResId) {
        // Ignores configResId, whose tracker settings Google Analytics reads.
        return new Tracker();
    }

    /** setDryRun(dryRun): every run is dry here. */
    public void setDryRun(boolean dryRun) {
    }
}
