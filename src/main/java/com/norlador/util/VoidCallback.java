/*
 * Shared singleton success action that discards its value, so sendAttribution ignores the server's
 * response.
 */
package com.norlador.util;

import rx.functions.Action1;

final class VoidCallback implements Action1 {

    private static final VoidCallback instance = new VoidCallback();

    private VoidCallback() {}

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object value) {
    }
}
