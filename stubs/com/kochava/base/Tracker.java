// Stand-in for com.kochava.base.Tracker (Kochava, an attribution service): sends nothing; no attribution ever arrives.
package com.kochava.base;

import android.content.Context;

public class Tracker {

    private Tracker() {
    }

    /** configure(configuration) */
    public static void configure(Configuration configuration) {
    }

    /** sendEvent(event) */
    public static void sendEvent(Event event) {
    }

    /** setIdentityLink(identityLink) */
    public static void setIdentityLink(IdentityLink identityLink) {
    }

    /** getAttribution(): none, as nothing is ever attributed here. */
    public static String getAttribution() {
        return "";
    }

    /** Tracker.Configuration */
    public static class Configuration {
        public Configuration(Context context) {
        }

        /** setAppGuid */
        public Configuration setAppGuid(String appGuid) {
            return this;
        }

        /** setLogLevel */
        public Configuration setLogLevel(int logLevel) {
            return this;
        }

        /** setAppLimitAdTracking */
        public Configuration setAppLimitAdTracking(boolean limitAdTracking) {
            return this;
        }

        /** setAttributionUpdateListener: never called back here. */
        public Configuration setAttributionUpdateListener(com.kochava.base.AttributionUpdateListener listener) {
            return this;
        }
    }

    /** Tracker.Event */
    public static class Event {
        public Event(int eventType) {
        }

        /** setName */
        public Event setName(String name) {
            return this;
        }

        /** setOrderId */
        public Event setOrderId(String orderId) {
            return this;
        }

        /** setPrice */
        public Event setPrice(double price) {
            return this;
        }

        /** setCurrency */
        public Event setCurrency(String currency) {
            return this;
        }

        /** setQuantity */
        public Event setQuantity(int quantity) {
            return this;
        }
    }

    /** Tracker.IdentityLink */
    public static class IdentityLink {
        /** add(key, value) */
        public IdentityLink add(String key, String value) {
            return this;
        }
    }
}
