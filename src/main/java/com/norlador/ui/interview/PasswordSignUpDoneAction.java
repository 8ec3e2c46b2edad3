/*
 * Rx Action0 that signUp installs through doOnSubscribe, so passwordSubmitting turns true as soon
 * as the sign-up request is subscribed. The error path in signUp turns it back off.
 */
package com.norlador.ui.interview;

import rx.functions.Action0;

/**
 * Forwards to SignUpViewModel.onPasswordSignUpStarted, which sets passwordSubmitting to true.
 */
final class PasswordSignUpDoneAction implements Action0 {
    private final SignUpViewModel viewModel;

    private PasswordSignUpDoneAction(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action0 create(SignUpViewModel viewModel) {
        return new PasswordSignUpDoneAction(viewModel);
    }

    @Override
    public void call() {
        viewModel.onPasswordSignUpStarted();
    }
}
