/*
 * Serves as the click action of the network-error Snackbar built in BaseActivity.handleEvent,
 * sending each click to openWifiSettings to open the system Wi-Fi screen.
 */
package com.norlador.ui.base;

import android.view.View;

final class WifiSettingsClickListener implements View.OnClickListener {

    private final BaseActivity activity;

    private WifiSettingsClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BaseActivity activity) {
        return new WifiSettingsClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.openWifiSettings(v);
    }
}
