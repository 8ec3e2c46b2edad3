/*
 * Wraps the presenter's skipOnboarding call in an RxJava Action0; each call of the action skips
 * onboarding on the presenter given to create.
 */
package com.norlador.ui.onboarding;

import rx.functions.Action0;

final class OnboardingSkipAction implements Action0 {

    private final OnboardingPresenter callback;

    private OnboardingSkipAction(OnboardingPresenter callback) {
        this.callback = callback;
    }

    public static Action0 create(OnboardingPresenter callback) {
        return new OnboardingSkipAction(callback);
    }

    @Override
    public void call() {
        callback.skipOnboarding();
    }
}
