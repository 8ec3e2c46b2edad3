/*
 * Shared onNext handler for submit that does nothing, because the server's reply body is ignored
 * and only error or completion matters. The raw Action1 type accepts any element type.
 */
package com.norlador.ui.interview;

import rx.functions.Action1;

final class ResponseConsumer implements Action1 {
    private static final ResponseConsumer INSTANCE = new ResponseConsumer();

    private ResponseConsumer() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object response) {
    }
}
