/*
 * A stateless singleton Action1 for RxJava error callbacks; the cast means any value that is not a
 * Throwable throws ClassCastException instead of being logged.
 */
package com.norlador.ui.lesson;

import rx.functions.Action1;

/**
 * A shared instance routing each Throwable to LessonViewModel2.logError.
 */
final class ErrorConsumer implements Action1 {

    private static final ErrorConsumer instance = new ErrorConsumer();

    private ErrorConsumer() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object error) {
        Throwable throwable = (Throwable) error;
        LessonViewModel2.logError(throwable);
    }
}
