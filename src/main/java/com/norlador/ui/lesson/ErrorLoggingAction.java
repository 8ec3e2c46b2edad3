/*
 * A single shared Rx error callback that casts its argument to Throwable and hands it to
 * LessonActivity.logSegmentError, so a non-Throwable argument throws ClassCastException.
 */
package com.norlador.ui.lesson;

import rx.functions.Action1;

final class ErrorLoggingAction implements Action1 {
    private static final ErrorLoggingAction INSTANCE = new ErrorLoggingAction();

    private ErrorLoggingAction() {}

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        LessonActivity.logSegmentError((Throwable) error);
    }
}
