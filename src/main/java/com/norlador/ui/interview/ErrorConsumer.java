package com.norlador.ui.interview;

/**
 * Its showErrors holds the caller's postErrorAndSuccess flag, not the session's showErrors field.
 * That flag decides whether the failure is posted.
 */
final class ErrorConsumer implements rx.functions.Action1 {
    private final InterviewSession session;
    private final boolean showErrors;
    private ErrorConsumer(InterviewSession session, boolean showErrors) {
        this.session = session;
        this.showErrors = showErrors;
    }

    public static rx.functions.Action1 create(InterviewSession session, boolean showErrors) {
        return new ErrorConsumer(session, showErrors);
    }

    @Override
    public void call(Object /* Throwable */p0) {
        session.onSubmitError(showErrors, (Throwable) p0);
    }
}
