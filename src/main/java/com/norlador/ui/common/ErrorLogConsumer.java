package com.norlador.ui.common;

/**
 * Stateless, so one shared instance handles every user-load error.
 */
final class ErrorLogConsumer implements f.c.b_2 {
    private static final ErrorLogConsumer instance = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    public static f.c.b_2 getInstance() {
        return instance;
    }

    @Override // f.c.b_2
    public void a(Object obj) {
        // The error goes to a handler that ignores it.
        AccountViewModel.onUserLoadError((Throwable) obj);
    }
}
