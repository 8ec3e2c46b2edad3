/*
 * Shared Rx error callback for the user fetch; it forwards each error to
 * AccountViewModel.onUserLoadError, which discards it.
 */
package com.norlador.ui.common;

import rx.functions.Action1;

final class ErrorLogConsumer implements Action1<Throwable> {
    private static final ErrorLogConsumer instance = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override // Action1
    public void call(Throwable error) {
        AccountViewModel.onUserLoadError(error);
    }
}
