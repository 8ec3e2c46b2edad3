/*
 * Click listener for the name screen's next button. Each click calls
 * SignUpNameFragment.onNextClick, which validates both names before notifying the host.
 */
package com.norlador.ui.interview;

import android.view.View;

final class NameNextClickListener implements View.OnClickListener {
    private final SignUpNameFragment fragment;

    private NameNextClickListener(SignUpNameFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SignUpNameFragment fragment) {
        return new NameNextClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onNextClick(view);
    }
}
