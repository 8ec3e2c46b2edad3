package com.norlador.ui.interview;

/**
 * Carries the same postErrorAndSuccess flag as ErrorConsumer. onSubmitSuccess still stops
 * analytics tracking when the flag is false.
 */
final class CompletionAction implements f.c.a_2 {
    private final InterviewSession session;
    private final boolean showErrors;
    private CompletionAction(InterviewSession session, boolean showErrors) {
        this.session = session;
        this.showErrors = showErrors;
    }

    public static f.c.a_2 create(InterviewSession session, boolean showErrors) {
        return new CompletionAction(session, showErrors);
    }

    @Override
    public void a() {
        session.onSubmitSuccess(showErrors);
    }
}
