/*
 * Routes clicks to WelcomeActivity.onPrimaryButtonClick with the clicked view; it pairs with
 * WelcomeActivityClickListener, which sends clicks to the secondary handler instead.
 */
package com.norlador.ui.onboarding;

import android.view.View;

final class WelcomeActivityButtonListener implements View.OnClickListener {

    private final WelcomeActivity activity;

    private WelcomeActivityButtonListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(WelcomeActivity activity) {
        return new WelcomeActivityButtonListener(activity);
    }

    @Override
    public void onClick(View clickedView) {
        activity.onPrimaryButtonClick(clickedView);
    }
}
