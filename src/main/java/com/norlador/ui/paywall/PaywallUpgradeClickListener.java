/*
 * Relays taps on the paywall's subscribe button to PaywallFragment.onUpgradeClicked, which is
 * package-private, so this listener has to stay in the paywall package to reach it.
 */
package com.norlador.ui.paywall;

import android.view.View;

final class PaywallUpgradeClickListener implements View.OnClickListener {

    private final PaywallFragment fragment;

    private PaywallUpgradeClickListener(PaywallFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PaywallFragment fragment) {
        return new PaywallUpgradeClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onUpgradeClicked(v);
    }
}
