package com.norlador.ui.interview;

/**
 * Forwards to SignUpViewModel.onPasswordSignUpStarted, which sets passwordSubmitting to true.
 */
final class PasswordSignUpDoneAction implements rx.functions.Action0 {
    private final SignUpViewModel viewModel;

    private PasswordSignUpDoneAction(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Action0 create(SignUpViewModel viewModel) {
        return new PasswordSignUpDoneAction(viewModel);
    }

    @Override
    public void call() {
        viewModel.onPasswordSignUpStarted();
    }
}
