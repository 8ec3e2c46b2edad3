package com.norlador.util;

final class VoidCallback implements f.c.b_2 {

    private static final VoidCallback instance = new VoidCallback();

    private VoidCallback() {}

    public static f.c.b_2 getInstance() {
        return instance;
    }

    /**
     * Ignores the value; shared by requests whose response is not needed.
     */
    @Override
    public void a(Object value) {
    }
}
