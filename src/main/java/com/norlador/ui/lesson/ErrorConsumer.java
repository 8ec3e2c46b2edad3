package com.norlador.ui.lesson;

/**
 * A shared instance routing each Throwable to LessonViewModel2.logError.
 */
final class ErrorConsumer implements rx.functions.Action1 {

    private static final ErrorConsumer instance = new ErrorConsumer();

    private ErrorConsumer() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object error) {
        Throwable throwable = (Throwable) error;
        LessonViewModel2.logError(throwable);
    }
}
