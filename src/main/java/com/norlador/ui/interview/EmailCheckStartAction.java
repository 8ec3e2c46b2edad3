package com.norlador.ui.interview;

/**
 * Forwards to SignUpViewModel.onEmailCheckStarted, which sets emailChecking to true.
 */
final class EmailCheckStartAction implements rx.functions.Action0 {
    private final SignUpViewModel viewModel;

    private EmailCheckStartAction(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Action0 create(SignUpViewModel viewModel) {
        return new EmailCheckStartAction(viewModel);
    }

    @Override
    public void call() {
        viewModel.onEmailCheckStarted();
    }
}
