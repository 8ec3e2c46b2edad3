/*
 * Passes the exit dialog's positive-button click, with its dialog and button id, to
 * ExitDialogFragment.onExitConfirmed, which ends the host activity.
 */
package com.norlador.ui.interview;

import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
  private final ExitDialogFragment fragment;

  private ExitDialogClickListener(ExitDialogFragment fragment) {

    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(ExitDialogFragment fragment) {
    return new ExitDialogClickListener(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.onExitConfirmed(dialog, which);
  }
}
