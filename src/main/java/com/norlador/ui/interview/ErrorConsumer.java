package com.norlador.ui.interview;

import rx.functions.Action1;

/**
 * Its postErrorAndSuccess holds the caller's flag, not the session's showErrors field.
 * That flag decides whether the failure is posted.
 */
final class ErrorConsumer implements Action1<Throwable> {
    private final InterviewSession session;
    private final boolean postErrorAndSuccess;
    private ErrorConsumer(InterviewSession session, boolean postErrorAndSuccess) {
        this.session = session;
        this.postErrorAndSuccess = postErrorAndSuccess;
    }

    public static Action1<Throwable> create(InterviewSession session, boolean postErrorAndSuccess) {
        return new ErrorConsumer(session, postErrorAndSuccess);
    }

    @Override
    public void call(Throwable error) {
        session.onSubmitError(postErrorAndSuccess, error);
    }
}
