// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (an analytics service): its trackers send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class c_2 {

    private static c_2 instance;

    private c_2() {
    }

    /** getInstance(context) */
    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** newTracker(configResId) */
    public g a(int configResId) {
        return new g();
    }

    /** setDryRun(dryRun): every run is dry here. */
    public void a(boolean dryRun) {
    }
}
