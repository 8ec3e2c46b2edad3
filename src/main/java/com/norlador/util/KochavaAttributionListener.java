package com.norlador.util;

final class KochavaAttributionListener implements com.kochava.base.a_2 {

    private static final KochavaAttributionListener instance = new KochavaAttributionListener();

    private KochavaAttributionListener() {}

    public static com.kochava.base.a_2 getInstance() {
        return instance;
    }

    /**
     * Passes each attribution result on to AnalyticsTracker.sendAttribution.
     */
    @Override
    public void a(String data) {
        AnalyticsTracker.sendAttribution(data);
    }
}
