package com.norlador.ui.common;

/**
 * Stateless, so one shared instance handles every user-load error.
 */
final class ErrorLogConsumer implements rx.functions.Action1<Throwable> {
    private static final ErrorLogConsumer instance = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    public static rx.functions.Action1<Throwable> getInstance() {
        return instance;
    }

    @Override // rx.functions.Action1
    public void call(Throwable error) {
        // The error goes to a handler that ignores it.
        AccountViewModel.onUserLoadError(error);
    }
}
