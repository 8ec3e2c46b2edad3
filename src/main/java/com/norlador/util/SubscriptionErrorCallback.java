package com.norlador.util;

import android.util.Log;

final class SubscriptionErrorCallback implements f.c.b_2 {

    private static final SubscriptionErrorCallback instance = new SubscriptionErrorCallback();

    private SubscriptionErrorCallback() {}

    public static f.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(Object err) {
        // Only logs. The argument must be a Throwable, or the cast throws.
        Log.e("BillingUtils", "Error creating subscription on server.", (Throwable) err);
    }
}
