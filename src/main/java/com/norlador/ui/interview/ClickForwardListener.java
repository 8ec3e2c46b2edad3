package com.norlador.ui.interview;

import android.view.View;

/**
 * Forwards clicks to onContinueClicked and holds a strong reference to the fragment.
 */
final class ClickForwardListener implements View.OnClickListener {

    private final FocusAreaDescriptionFragment target;

    private ClickForwardListener(FocusAreaDescriptionFragment target) {
        this.target = target;
    }

    public static View.OnClickListener create(FocusAreaDescriptionFragment target) {
        return new ClickForwardListener(target);
    }

    @Override
    public void onClick(View v) {
        target.onContinueClicked(v);
    }
}
