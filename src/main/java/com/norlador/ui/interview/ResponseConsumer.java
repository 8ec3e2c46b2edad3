package com.norlador.ui.interview;

/**
 * The submit response body is ignored; success handling lives in CompletionAction.
 */
final class ResponseConsumer implements rx.functions.Action1 {
    private static final ResponseConsumer INSTANCE = new ResponseConsumer();

    private ResponseConsumer() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object response) {
    }
}
