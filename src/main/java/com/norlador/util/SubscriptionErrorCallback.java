/*
 * Shared singleton error hook that BillingUtils.syncPurchase attaches with doOnError; it logs the
 * failure, with the error value cast to Throwable.
 */
package com.norlador.util;

import android.util.Log;

import rx.functions.Action1;

final class SubscriptionErrorCallback implements Action1 {

    private static final SubscriptionErrorCallback instance = new SubscriptionErrorCallback();

    private SubscriptionErrorCallback() {}

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object err) {
        Log.e("BillingUtils", "Error creating subscription on server.", (Throwable) err);
    }
}
