// Stand-in for com.kochava.base.AttributionUpdateListener (Kochava, an attribution service).
package com.kochava.base;

public interface AttributionUpdateListener {

    /** onAttributionUpdated(attribution) */
    void onAttributionUpdated(String attribution);
}
