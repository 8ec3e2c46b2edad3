// Replacement for com.roughike.bottombar.OnTabSelectListener (BottomBar 2.x, not served).
package com.roughike.bottombar;

public interface OnTabSelectListener {

    /** onTabSelected(tabId) */
    void onTabSelected(int tabId);
}
