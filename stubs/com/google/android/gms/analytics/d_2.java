// Stand-in for com.google.android.gms.analytics.HitBuilders (an analytics service): the builders keep nothing, as no hit is sent.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class d_2 {

    private d_2() {
    }

    /** HitBuilders.EventBuilder */
    public static class a_2 {
        /** setCategory */
        public a_2 a(String category) {
            return this;
        }

        /** setAction */
        public a_2 b(String action) {
            return this;
        }

        /** setLabel */
        public a_2 c(String label) {
            return this;
        }

        /** setValue */
        public a_2 a(long value) {
            return this;
        }

        /** addProduct */
        public a_2 a(com.google.android.gms.analytics.a.a_2 product) {
            return this;
        }

        /** setProductAction */
        public a_2 a(com.google.android.gms.analytics.a.b_2 action) {
            return this;
        }

        /** build() */
        public Map<String, String> a() {
            return new HashMap<>();
        }
    }

    /** HitBuilders.ScreenViewBuilder */
    public static class d_3 {
        /** addImpression(product, list) */
        public d_3 a(com.google.android.gms.analytics.a.a_2 product, String impressionList) {
            return this;
        }

        /** build() */
        public Map<String, String> a() {
            return new HashMap<>();
        }
    }
}
