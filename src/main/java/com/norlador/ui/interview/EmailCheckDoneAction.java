/*
 * Adapts SignUpViewModel into an Rx Action0. checkEmail installs it through doOnSubscribe, so the
 * busy flag goes up when the lookup is subscribed, before any response arrives.
 */
package com.norlador.ui.interview;

import rx.functions.Action0;

/**
 * Forwards to SignUpViewModel.onEmailCheckStarted, which sets emailChecking to true.
 */
final class EmailCheckDoneAction implements Action0 {
    private final SignUpViewModel viewModel;

    private EmailCheckDoneAction(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action0 create(SignUpViewModel viewModel) {
        return new EmailCheckDoneAction(viewModel);
    }

    @Override
    public void call() {
        viewModel.onEmailCheckStarted();
    }
}
