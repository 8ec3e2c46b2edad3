/*
 * Asks whether to leave the interview. Confirming through ExitDialogClickListener finishes the
 * hosting activity, while cancel has no listener and only closes the dialog.
 */
package com.norlador.ui.interview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.norlador.R;

public class ExitDialogFragment extends DialogFragment {

  public static ExitDialogFragment newInstance() {
    return new ExitDialogFragment();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getContext())
        .setMessage(R.string.dialog_exit_interview_msg)
        .setPositiveButton(
            R.string.dialog_exit_interview_pos_btn,
            ExitDialogClickListener.create(this)
        )
        .setNegativeButton(R.string.cancel, null)
        .create();
  }

  /**
   * The dialog and button arguments are ignored; a positive click finishes the host activity.
   */
  void onExitConfirmed(DialogInterface dialog, int which) {
    getActivity().finish();
  }
}
