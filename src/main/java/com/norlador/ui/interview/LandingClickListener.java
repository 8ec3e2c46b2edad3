/*
 * Click listener for the landing screen's next button. A click calls
 * LandingFragment.onLandingClick, which tells the host to proceed.
 */
package com.norlador.ui.interview;

import android.view.View;

final class LandingClickListener implements View.OnClickListener {
    private final LandingFragment fragment;

    private LandingClickListener(LandingFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LandingFragment fragment) {
        return new LandingClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onLandingClick(view);
    }
}
