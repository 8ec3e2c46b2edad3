package com.norlador.ui.base;

import com.roughike.bottombar.j;

/**
 * Passes each tab id it receives to navigateToTab, which filters repeats and stopped states.
 */
final class TabSelectListener implements j {

    private final BottomBarActivity activity;

    private TabSelectListener(BottomBarActivity activity) {
        this.activity = activity;
    }

    public static j create(BottomBarActivity activity) {
        return new TabSelectListener(activity);
    }

    @Override
    public void a(int tabId) {
        activity.navigateToTab(tabId);
    }
}
