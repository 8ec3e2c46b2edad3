/*
 * Hands the clicked view to WelcomeActivity.onSecondaryButtonClick; the primary-button counterpart
 * is WelcomeActivityButtonListener, which is built the same way through create.
 */
package com.norlador.ui.onboarding;

import android.view.View;

final class WelcomeActivityClickListener implements View.OnClickListener {
    private final WelcomeActivity activity;

    private WelcomeActivityClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(WelcomeActivity activity) {
        return new WelcomeActivityClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onSecondaryButtonClick(v);
    }
}
