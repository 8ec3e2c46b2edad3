/*
 * Hosts the paywall screen by showing a PaywallFragment in the content-locked context. When the
 * fragment asks, it opens the subscription screen, and it closes once that screen returns. When it
 * is destroyed while finishing, it refreshes the shared account state and records an exit event.
 */
package com.norlador.ui.paywall;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.norlador.R;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.subscription.SubscriptionActivity;
import com.norlador.util.AnalyticsTracker;
import com.norlador.util.BillingUtils;

public class PaywallActivity extends BaseActivity implements PaywallFragment.UpgradeListener {

    public static Intent createIntent(Context context) {
        return new Intent(context, PaywallActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.simple_content_frame);

        // The fragment is added only on a fresh start; after recreation the fragment manager has
        // already restored it, and adding it again would stack a second paywall.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
                getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame,
                            PaywallFragment.newInstance(PaywallFragment.PaywallContext.CONTENT_LOCKED))
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing separates a real exit from a configuration-change teardown, so a rotation
        // neither refreshes the account nor logs an exit.
        if (isFinishing()) {
            AccountViewModel.getInstance().refresh();
            AnalyticsTracker.trackPaywall("Exit");
        }
    }

    @Override
    public void openSubscription() {
        startActivityForResult(SubscriptionActivity.createIntent(this, BillingUtils.TrialFilter.TRIAL), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 comes from openSubscription; the paywall finishes on that request
        // regardless of resultCode.
        switch (requestCode) {
            case 1:
                finish();
                break;
        }
    }
}
