package com.norlador.ui.interview;

/**
 * Forwards to SignUpViewModel.onEmailCheckStarted, which sets emailChecking to true.
 */
final class EmailCheckDoneAction implements rx.functions.Action0 {
    private final SignUpViewModel viewModel;

    private EmailCheckDoneAction(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Action0 create(SignUpViewModel viewModel) {
        return new EmailCheckDoneAction(viewModel);
    }

    @Override
    public void call() {
        viewModel.onEmailCheckStarted();
    }
}
