/*
 * Singleton listener that init registers with Kochava; each attribution update is forwarded to
 * AnalyticsTracker.sendAttribution.
 */
package com.norlador.util;

final class KochavaAttributionListener implements com.kochava.base.AttributionUpdateListener {

    private static final KochavaAttributionListener instance = new KochavaAttributionListener();

    private KochavaAttributionListener() {}

    public static com.kochava.base.AttributionUpdateListener getInstance() {
        return instance;
    }

    @Override
    public void onAttributionUpdated(String data) {
        AnalyticsTracker.sendAttribution(data);
    }
}
