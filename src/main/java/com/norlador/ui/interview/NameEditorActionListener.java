/*
 * Keyboard-action listener set on the last-name field. It forwards to
 * SignUpNameFragment.onEditorAction and returns that method's result, which is false in every
 * path, so the action is not consumed.
 */
package com.norlador.ui.interview;

import android.view.KeyEvent;
import android.widget.TextView;

final class NameEditorActionListener implements TextView.OnEditorActionListener {
    private final SignUpNameFragment fragment;

    private NameEditorActionListener(SignUpNameFragment fragment) {
        this.fragment = fragment;
    }

    public static TextView.OnEditorActionListener create(SignUpNameFragment fragment) {
        return new NameEditorActionListener(fragment);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
        return fragment.onEditorAction(v, actionId, e);
    }
}
