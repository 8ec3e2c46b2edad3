/*
 * Bridges the bottom bar's tab selection to the tour: each selected tab id is passed with the
 * tour's binding to the static TourActivity.selectPage, so the listener holds no activity
 * reference.
 */
package com.norlador.ui.onboarding;

import com.norlador.databinding.ActivityTourBinding;

final class TourPageSelectListener implements com.roughike.bottombar.OnTabSelectListener {

    private final ActivityTourBinding binding;

    private TourPageSelectListener(ActivityTourBinding binding) {
        this.binding = binding;
    }

    public static com.roughike.bottombar.OnTabSelectListener create(ActivityTourBinding binding) {
        return new TourPageSelectListener(binding);
    }

    @Override
    public void onTabSelected(int tabId) {
        TourActivity.selectPage(binding, tabId);
    }
}
