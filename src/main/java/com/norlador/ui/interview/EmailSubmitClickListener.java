/*
 * Click listener for the email screen's primary button. Each click calls
 * SignUpEmailFragment.onSubmitClick, which starts the email check in the view model.
 */
package com.norlador.ui.interview;

import android.view.View;

final class EmailSubmitClickListener implements View.OnClickListener {
    private final SignUpEmailFragment fragment;

    private EmailSubmitClickListener(SignUpEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SignUpEmailFragment fragment) {
        return new EmailSubmitClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSubmitClick(view);
    }
}
