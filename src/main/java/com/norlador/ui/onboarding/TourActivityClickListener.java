/*
 * Forwards every click on a view it is attached to onto TourActivity.onTourButtonClick, passing
 * the clicked view so the activity can tell which button fired.
 */
package com.norlador.ui.onboarding;

import android.view.View;

final class TourActivityClickListener implements View.OnClickListener {

    private final TourActivity activity;

    private TourActivityClickListener(TourActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(TourActivity activity) {
        return new TourActivityClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onTourButtonClick(view);
    }
}
