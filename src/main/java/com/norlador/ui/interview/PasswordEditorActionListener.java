/*
 * Keyboard-action listener set on the password field. It forwards to
 * SignUpPasswordFragment.onEditorAction, which submits when the field's own IME action fires and
 * returns false so the action is not consumed.
 */
package com.norlador.ui.interview;

import android.view.KeyEvent;
import android.widget.TextView;

final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    private final SignUpPasswordFragment fragment;

    private PasswordEditorActionListener(SignUpPasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static TextView.OnEditorActionListener create(SignUpPasswordFragment fragment) {
        return new PasswordEditorActionListener(fragment);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
        return fragment.onEditorAction(v, actionId, e);
    }
}
