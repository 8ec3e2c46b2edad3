// Stand-in for com.crashlytics.android.Crashlytics (crash-reporting service): sends nothing, only logs locally.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    Crashlytics() {
    }

    /** Crashlytics.logException: written to the local log only. */
    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "not reported (stand-in)", throwable);
    }

    /** Crashlytics.Builder. */
    public static class Builder {
        /** core(CrashlyticsCore) */
        public Builder core(com.crashlytics.android.core.CrashlyticsCore core) {
            // The given core is dropped, unlike the real builder, which keeps it to configure
            // reporting.
            return this;
        }

        /** build() */
        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
