/*
 * Two ways out of onboarding, both implemented by TourActivity.
 */
package com.norlador.ui.onboarding;

/**
 * Ends the onboarding, either at its last step or early.
 */
interface OnboardingPresenter {
    void finishOnboarding();

    void skipOnboarding();
}
