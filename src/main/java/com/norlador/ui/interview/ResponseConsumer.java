package com.norlador.ui.interview;

/**
 * The submit response body is ignored; success handling lives in CompletionAction.
 */
final class ResponseConsumer implements f.c.b_2 {
    private static final ResponseConsumer INSTANCE = new ResponseConsumer();

    private ResponseConsumer() {
    }

    public static f.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object response) {
    }
}
