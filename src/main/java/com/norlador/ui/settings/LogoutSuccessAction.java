/*
 * Success callback for the logout request: it ignores the response value and records a logout in
 * analytics, using one shared instance.
 */
package com.norlador.ui.settings;

import com.norlador.util.AnalyticsTracker;

import rx.functions.Action1;

final class LogoutSuccessAction implements Action1 {

    private static final LogoutSuccessAction INSTANCE = new LogoutSuccessAction();

    public static Action1 getInstance() {
        return INSTANCE;
    }

    private LogoutSuccessAction() {
    }

    @Override
    public void call(Object o) {
        AnalyticsTracker.trackLogout(null);
    }
}
