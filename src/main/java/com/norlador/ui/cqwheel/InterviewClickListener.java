/*
 * Click listener holding the promoted track activity; a click calls openInterview, which starts an
 * interview screen without passing any category.
 */
package com.norlador.ui.cqwheel;

import android.view.View;

final class InterviewClickListener implements View.OnClickListener {
  private final PromotedTrackActivity activity;

  private InterviewClickListener(PromotedTrackActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(PromotedTrackActivity activity) {
    return new InterviewClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.openInterview(view);
  }
}
