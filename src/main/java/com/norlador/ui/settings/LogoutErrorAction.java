/*
 * Error callback for the logout request: it ignores the error object and sends a "Logout error"
 * auth event to analytics. One shared instance serves every call.
 */
package com.norlador.ui.settings;

import com.norlador.util.AnalyticsTracker;

import rx.functions.Action1;

final class LogoutErrorAction implements Action1 {

    private static final LogoutErrorAction INSTANCE = new LogoutErrorAction();

    public static Action1 getInstance() {
        return INSTANCE;
    }

    private LogoutErrorAction() {
    }

    @Override
    public void call(Object o) {
        AnalyticsTracker.trackAuth("Logout error", null);
    }
}
