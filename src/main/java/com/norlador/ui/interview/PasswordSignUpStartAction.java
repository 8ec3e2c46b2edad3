package com.norlador.ui.interview;

/**
 * Forwards to SignUpViewModel.onPasswordSignUpStarted, which sets passwordSubmitting to true.
 */
final class PasswordSignUpStartAction implements rx.functions.Action0 {
    private final SignUpViewModel viewModel;

    private PasswordSignUpStartAction(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Action0 create(SignUpViewModel viewModel) {
        return new PasswordSignUpStartAction(viewModel);
    }

    @Override
    public void call() {
        viewModel.onPasswordSignUpStarted();
    }
}
