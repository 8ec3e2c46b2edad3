/*
 * Forwards a click on the restore purchases preference to
 * SettingsFragment.onRestorePurchasesClicked, which opens the subscription screen. That method's
 * return value, always true, tells the preference library the click was consumed.
 */
package com.norlador.ui.settings;

import android.support.v7.preference.Preference;

final class RestorePurchasesClickListener implements Preference.OnPreferenceClickListener {

    private final SettingsFragment fragment;

    public static Preference.OnPreferenceClickListener create(SettingsFragment fragment) {
        return new RestorePurchasesClickListener(fragment);
    }

    private RestorePurchasesClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return fragment.onRestorePurchasesClicked(preference);
    }
}
