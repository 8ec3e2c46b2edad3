/*
 * Click listener for the password screen's submit button. Each click calls
 * SignUpPasswordFragment.onSubmitClick, which sends the sign-up request only when the password
 * passes validation.
 */
package com.norlador.ui.interview;

import android.view.View;

final class PasswordSubmitClickListener implements View.OnClickListener {
    private final SignUpPasswordFragment fragment;

    private PasswordSubmitClickListener(SignUpPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SignUpPasswordFragment fragment) {
        return new PasswordSubmitClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onSubmitClick(view);
    }
}
