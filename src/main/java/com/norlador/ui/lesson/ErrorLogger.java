/*
 * A shared RxJava error action; it casts each value to Throwable and passes it to
 * LessonActivity.logPositionError.
 */
package com.norlador.ui.lesson;

import rx.functions.Action1;

final class ErrorLogger implements Action1 {

    private static final ErrorLogger instance = new ErrorLogger();

    private ErrorLogger() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object value) {
        LessonActivity.logPositionError((Throwable) value);
    }
}
