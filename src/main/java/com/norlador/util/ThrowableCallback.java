package com.norlador.util;

final class ThrowableCallback implements f.c.b_2 {

    private static final ThrowableCallback instance = new ThrowableCallback();

    private ThrowableCallback() {}

    public static f.c.b_2 getInstance() {
        return instance;
    }

    /**
     * Prints the stack trace. A non-Throwable argument throws ClassCastException.
     */
    @Override
    public void a(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
