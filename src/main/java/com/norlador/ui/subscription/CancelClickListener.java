/*
 * Forwards cancel-button clicks to the dialog's package-private onCancelClicked; create builds a
 * new listener bound to one dialog, and the private constructor leaves create as the only way to
 * get one.
 */
package com.norlador.ui.subscription;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

  private final SubscriptionChoiceDialog dialog;

  private CancelClickListener(SubscriptionChoiceDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onCancelClicked(view);
  }

  public static View.OnClickListener create(SubscriptionChoiceDialog dialog) {
    return new CancelClickListener(dialog);
  }
}
