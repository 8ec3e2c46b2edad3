// Stand-in for com.kochava.base.AttributionUpdateListener (Kochava, an attribution service).
package com.kochava.base;

public interface a_2 {

    /** onAttributionUpdated(attribution) */
    void a(String attribution);
}
