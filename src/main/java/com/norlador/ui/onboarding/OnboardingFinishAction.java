/*
 * Adapts the presenter's finishOnboarding call to an RxJava Action0, so an Rx pipeline can end
 * onboarding whenever it runs this action.
 */
package com.norlador.ui.onboarding;

import rx.functions.Action0;

final class OnboardingFinishAction implements Action0 {

    private final OnboardingPresenter callback;

    private OnboardingFinishAction(OnboardingPresenter callback) {
        this.callback = callback;
    }

    public static Action0 create(OnboardingPresenter callback) {
        return new OnboardingFinishAction(callback);
    }

    @Override
    public void call() {
        callback.finishOnboarding();
    }
}
