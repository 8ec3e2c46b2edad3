package com.norlador.ui.onboarding;

/**
 * Forwards the action to the presenter's finishOnboarding; it holds no other state.
 */
final class OnboardingFinishAction implements rx.functions.Action0 {

    private final OnboardingPresenter callback;

    private OnboardingFinishAction(OnboardingPresenter callback) {
        this.callback = callback;
    }

    /**
     * Each call returns a new instance bound to the given presenter.
     */
    public static rx.functions.Action0 create(OnboardingPresenter callback) {
        return new OnboardingFinishAction(callback);
    }

    @Override
    public void call() {
        callback.finishOnboarding();
    }
}
