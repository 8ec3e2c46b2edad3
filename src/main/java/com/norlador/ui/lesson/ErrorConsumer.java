package com.norlador.ui.lesson;

/**
 * A shared instance routing each Throwable to LessonViewModel2.logError.
 */
final class ErrorConsumer implements f.c.b_2 {

    private static final ErrorConsumer instance = new ErrorConsumer();

    private ErrorConsumer() {
    }

    public static f.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(Object error) {
        Throwable throwable = (Throwable) error;
        LessonViewModel2.logError(throwable);
    }
}
