/*
 * Shared singleton error action for the request in AnalyticsTracker.sendAttribution; it casts the
 * error to Throwable and prints its stack trace.
 */
package com.norlador.util;

import rx.functions.Action1;

final class ThrowableCallback implements Action1 {

    private static final ThrowableCallback instance = new ThrowableCallback();

    private ThrowableCallback() {}

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
