/*
 * Keyboard-action listener that hands each editor action to SignUpEmailFragment.onEditorAction and
 * returns its result. That method returns false in every path, so the action is never marked
 * consumed.
 */
package com.norlador.ui.interview;

import android.view.KeyEvent;
import android.widget.TextView;

final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    private final SignUpEmailFragment fragment;

    private EmailEditorActionListener(SignUpEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static TextView.OnEditorActionListener create(SignUpEmailFragment fragment) {
        return new EmailEditorActionListener(fragment);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
        return fragment.onEditorAction(v, actionId, e);
    }
}
