package com.norlador.util;

final class VoidCallback implements rx.functions.Action1 {

    private static final VoidCallback instance = new VoidCallback();

    private VoidCallback() {}

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    /**
     * Ignores the value; shared by requests whose response is not needed.
     */
    @Override
    public void call(Object value) {
    }
}
