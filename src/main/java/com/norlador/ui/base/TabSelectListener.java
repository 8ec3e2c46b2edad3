/*
 * Passes each tab selection from the BottomBar to BottomBarActivity.navigateToTab.
 * BottomBarActivity.onCreate registers it, and it can reach that package-private method because
 * both share a package.
 */
package com.norlador.ui.base;

import com.roughike.bottombar.OnTabSelectListener;

final class TabSelectListener implements OnTabSelectListener {

    private final BottomBarActivity activity;

    private TabSelectListener(BottomBarActivity activity) {
        this.activity = activity;
    }

    public static OnTabSelectListener create(BottomBarActivity activity) {
        return new TabSelectListener(activity);
    }

    @Override
    public void onTabSelected(int tabId) {
        activity.navigateToTab(tabId);
    }
}
