package com.norlador.ui.lesson;

/**
 * Holds no activity reference, so one shared instance serves every caller.
 */
final class ErrorLoggingAction implements f.c.b_2 {
    private static final ErrorLoggingAction INSTANCE = new ErrorLoggingAction();

    private ErrorLoggingAction() {}

    public static f.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object error) {
        LessonActivity.logSegmentError((Throwable) error);
    }
}
