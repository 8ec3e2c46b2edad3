/*
 * Forwards a choice-button click, with the clicked view, to the dialog's onChoiceClicked, which
 * reads the choice key from that view's tag.
 */
package com.norlador.ui.subscription;

import android.view.View;

final class ChoiceClickListener implements View.OnClickListener {
  private final SubscriptionChoiceDialog dialog;

  private ChoiceClickListener(SubscriptionChoiceDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onChoiceClicked(view);
  }

  public static View.OnClickListener create(SubscriptionChoiceDialog dialog) {
    return new ChoiceClickListener(dialog);
  }
}
