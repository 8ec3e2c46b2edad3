/*
 * Shared singleton hook that BillingUtils.syncPurchase attaches with doOnNext. Each server
 * response to creating a subscription is logged and then passed to AccountViewModel.onUserUpdated,
 * so the account state picks up the new subscription.
 */
package com.norlador.util;

import android.util.Log;

import com.norlador.rest.model.UserResponse;
import com.norlador.ui.common.AccountViewModel;

import rx.functions.Action1;

final class SubscriptionSuccessCallback implements Action1 {

    private static final SubscriptionSuccessCallback instance = new SubscriptionSuccessCallback();

    private SubscriptionSuccessCallback() {}

    public static Action1 getInstance() {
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
