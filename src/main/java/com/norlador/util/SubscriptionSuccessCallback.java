package com.norlador.util;

import android.util.Log;

import com.norlador.rest.model.UserResponse;
import com.norlador.ui.common.AccountViewModel;

/**
 * Shared stateless success handler for syncPurchase.
 */
final class SubscriptionSuccessCallback implements rx.functions.Action1 {

    private static final SubscriptionSuccessCallback instance = new SubscriptionSuccessCallback();

    private SubscriptionSuccessCallback() {}

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object value) {
        Log.d("BillingUtils", "Subscription created on server, user now has all access.");
        // The value must be a UserResponse; any other type throws
        // ClassCastException.
        AccountViewModel.getInstance().onUserUpdated((UserResponse) value);
    }
}
