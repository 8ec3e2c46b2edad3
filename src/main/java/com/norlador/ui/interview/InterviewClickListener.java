/*
 * Click listener that forwards each click to the DailyGoalFragment it was created with, through
 * that fragment's onNextClick.
 */
package com.norlador.ui.interview;

import android.view.View;

final class InterviewClickListener implements View.OnClickListener {
    private final DailyGoalFragment owner;

    private InterviewClickListener(DailyGoalFragment owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(DailyGoalFragment owner) {
        return new InterviewClickListener(owner);
    }

    @Override
    public void onClick(View view) {
        owner.onNextClick(view);
    }
}
