/*
 * Rx completion callback that forwards to InterviewSession.onSubmitSuccess with the flag captured
 * at creation. submit installs it as the onCompleted action, so it runs only when the send
 * finishes without error.
 */
package com.norlador.ui.interview;

import rx.functions.Action0;

final class CompletionAction implements Action0 {
    private final InterviewSession session;
    private final boolean postErrorAndSuccess;
    private CompletionAction(InterviewSession session, boolean postErrorAndSuccess) {
        this.session = session;
        this.postErrorAndSuccess = postErrorAndSuccess;
    }

    public static Action0 create(InterviewSession session, boolean postErrorAndSuccess) {
        return new CompletionAction(session, postErrorAndSuccess);
    }

    @Override
    public void call() {
        session.onSubmitSuccess(postErrorAndSuccess);
    }
}
