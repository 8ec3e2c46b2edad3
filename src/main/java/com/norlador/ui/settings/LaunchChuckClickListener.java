/*
 * Relays a preference click to SettingsFragment.onLaunchChuckClicked and passes back its boolean.
 * The fragment disables the preference it attaches this to, so while disabled it gets no clicks.
 */
package com.norlador.ui.settings;

import android.support.v7.preference.Preference;

final class LaunchChuckClickListener implements Preference.OnPreferenceClickListener {

    private final SettingsFragment fragment;

    public static Preference.OnPreferenceClickListener create(SettingsFragment fragment) {
        return new LaunchChuckClickListener(fragment);
    }

    private LaunchChuckClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return fragment.onLaunchChuckClicked(preference);
    }
}
