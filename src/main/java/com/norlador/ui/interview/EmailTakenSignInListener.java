/*
 * Dialog button listener installed as the negative button of EmailTakenDialogFragment. A press
 * calls that dialog's onSignInClick, which opens SignInActivity and then finishes the current
 * activity.
 */
package com.norlador.ui.interview;

import android.content.DialogInterface;

final class EmailTakenSignInListener implements DialogInterface.OnClickListener {
    private final SignUpEmailFragment.EmailTakenDialogFragment dialog;

    private EmailTakenSignInListener(SignUpEmailFragment.EmailTakenDialogFragment dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnClickListener create(SignUpEmailFragment.EmailTakenDialogFragment dialog) {
        return new EmailTakenSignInListener(dialog);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.onSignInClick(dialogInterface, which);
    }
}
