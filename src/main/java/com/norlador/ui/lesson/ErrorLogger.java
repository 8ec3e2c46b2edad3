package com.norlador.ui.lesson;

/**
 * A shared stateless instance routing position chain errors to LessonActivity.logPositionError.
 */
final class ErrorLogger implements f.c.b_2 {

    private static final ErrorLogger instance = new ErrorLogger();

    private ErrorLogger() {
    }

    public static f.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(Object value) {
        LessonActivity.logPositionError((Throwable) value);
    }
}
