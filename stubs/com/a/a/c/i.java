// Stand-in for com.crashlytics.android.core.CrashlyticsCore (crash-reporting service): configures nothing.
package com.a.a.c;

public class i {

    i() {
    }

    /** CrashlyticsCore.Builder. */
    public static class a_2 {
        /** disabled(boolean): nothing is reported either way. */
        public a_2 a(boolean disabled) {
            return this;
        }

        /** build() */
        public i a() {
            return new i();
        }
    }
}
