package com.norlador.util;

final class ThrowableCallback implements rx.functions.Action1 {

    private static final ThrowableCallback instance = new ThrowableCallback();

    private ThrowableCallback() {}

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    /**
     * Prints the stack trace. A non-Throwable argument throws ClassCastException.
     */
    @Override
    public void call(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
