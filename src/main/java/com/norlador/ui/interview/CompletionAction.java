package com.norlador.ui.interview;

/**
 * Carries the same postErrorAndSuccess flag as ErrorConsumer. onSubmitSuccess still stops
 * analytics tracking when the flag is false.
 */
final class CompletionAction implements rx.functions.Action0 {
    private final InterviewSession session;
    private final boolean showErrors;
    private CompletionAction(InterviewSession session, boolean showErrors) {
        this.session = session;
        this.showErrors = showErrors;
    }

    public static rx.functions.Action0 create(InterviewSession session, boolean showErrors) {
        return new CompletionAction(session, showErrors);
    }

    @Override
    public void call() {
        session.onSubmitSuccess(showErrors);
    }
}
