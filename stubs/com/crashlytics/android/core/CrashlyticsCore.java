// Stand-in for com.crashlytics.android.core.CrashlyticsCore (crash-reporting service): configures nothing.
package com.crashlytics.android.core;

public class CrashlyticsCore {

    CrashlyticsCore() {
    }

    /** CrashlyticsCore.Builder. */
    public static class Builder {
        /** disabled(boolean): nothing is reported either way. */
        public Builder disabled(boolean disabled) {
            // The flag is ignored, while the real builder uses it to turn reporting off.
            return this;
        }

        /** build() */
        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
