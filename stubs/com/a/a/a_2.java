// Stand-in for com.crashlytics.android.Crashlytics (crash-reporting service): sends nothing, only logs locally.
package com.a.a;

import android.util.Log;

public class a_2 {

    a_2() {
    }

    /** Crashlytics.logException: written to the local log only. */
    public static void a(Throwable throwable) {
        Log.w("Crashlytics", "not reported (stand-in)", throwable);
    }

    /** Crashlytics.Builder. */
    public static class a_3 {
        /** core(CrashlyticsCore) */
        public a_3 a(com.a.a.c.i core) {
            return this;
        }

        /** build() */
        public a_2 a() {
            return new a_2();
        }
    }
}
