// Stand-in for com.kochava.base.Tracker (Kochava, an attribution service): sends nothing; no attribution ever arrives.
package com.kochava.base;

import android.content.Context;

public class c_2 {

    private c_2() {
    }

    /** configure(configuration) */
    public static void a(a_2 configuration) {
    }

    /** sendEvent(event) */
    public static void a(b_2 event) {
    }

    /** setIdentityLink(identityLink) */
    public static void a(c_3 identityLink) {
    }

    /** getAttribution(): none, as nothing is ever attributed here. */
    public static String b() {
        return "";
    }

    /** Tracker.Configuration */
    public static class a_2 {
        public a_2(Context context) {
        }

        /** setAppGuid */
        public a_2 a(String appGuid) {
            return this;
        }

        /** setLogLevel */
        public a_2 a(int logLevel) {
            return this;
        }

        /** setAppLimitAdTracking */
        public a_2 a(boolean limitAdTracking) {
            return this;
        }

        /** setAttributionUpdateListener: never called back here. */
        public a_2 a(com.kochava.base.a_2 listener) {
            return this;
        }
    }

    /** Tracker.Event */
    public static class b_2 {
        public b_2(int eventType) {
        }

        /** setName */
        public b_2 a(String name) {
            return this;
        }

        /** setOrderId */
        public b_2 c(String orderId) {
            return this;
        }

        /** setPrice */
        public b_2 a(double price) {
            return this;
        }

        /** setCurrency */
        public b_2 b(String currency) {
            return this;
        }

        /** setQuantity */
        public b_2 b(int quantity) {
            return this;
        }
    }

    /** Tracker.IdentityLink */
    public static class c_3 {
        /** add(key, value) */
        public c_3 a(String key, String value) {
            return this;
        }
    }
}
