// Stand-in for com.google.android.gms.analytics.HitBuilders (an analytics service): the builders keep nothing, as no hit is sent.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    private HitBuilders() {
    }

    /** HitBuilders.EventBuilder */
    public static class EventBuilder {
        /** setCategory */
        public EventBuilder setCategory(String category) {
            return this;
        }

        /** setAction */
        public EventBuilder setAction(String action) {
            return this;
        }

        /** setLabel */
        public EventBuilder setLabel(String label) {
            return this;
        }

        /** setValue */
        public EventBuilder setValue(long value) {
            return this;
        }

        /** addProduct */
        public EventBuilder addProduct(com.google.android.gms.analytics.ecommerce.Product product) {
            return this;
        }

        /** setProductAction */
        public EventBuilder setProductAction(com.google.android.gms.analytics.ecommerce.ProductAction action) {
            return this;
        }

        /** build() */
        public Map<String, String> build() {
            // Always empty; the real builder returns the hit's parameters, such as category and
            // action.
            return new HashMap<>();
        }
    }

    /** HitBuilders.ScreenViewBuilder */
    public static class ScreenViewBuilder {
        /** addImpression(product, list) */
        public ScreenViewBuilder addImpression(com.google.android.gms.analytics.ecommerce.Product product, String impressionList) {
            return this;
        }

        /** build() */
        public Map<String, String> build() {
            return new HashMap<>();
        }
    }
}
