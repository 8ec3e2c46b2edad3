package com.norlador.ui.subscription;

import android.view.View;

/**
 * Shared by every choice button; the clicked view is passed on so the dialog can read its tag.
 */
final class ChoiceClickListener implements View.OnClickListener {
  private final SubscriptionChoiceDialog activity;

  private ChoiceClickListener(SubscriptionChoiceDialog activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onChoiceClicked(view);
  }

  public static View.OnClickListener create(SubscriptionChoiceDialog activity) {
    return new ChoiceClickListener(activity);
  }
}
