/*
 * Picks one of two flows behind a progress layout, depending on whether the intent carries a
 * TrialFilter. Restore queries the store inventory with no products, finds an auto-renewing
 * purchase and syncs it. Buy fetches the features from the API, keeps the plans that pass the
 * filter, asks the store for their details and shows a choice dialog; the chosen plan is bought
 * through BillingHelper and then synced. Before sending a purchase, sync checks that it belongs to
 * the signed-in user. Every path ends the activity with a result.
 */
package com.norlador.ui.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.norlador.R;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.FeaturesResponse;
import com.norlador.rest.model.FeaturesSubscription;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.util.AnalyticsTracker;
import com.norlador.util.BillingUtils;
import com.norlador.util.billing.BillingHelper;
import com.norlador.util.billing.BillingResult;
import com.norlador.util.billing.Inventory;
import com.norlador.util.billing.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Buys a subscription, offering the plans that pass the given TrialFilter, or, opened without one,
 * restores the user's subscription from the store. Either way the purchase is synced with the
 * server, which alone makes the user premium. The caller gets RESULT_OK once the server has it;
 * otherwise the extra "subscription_result" is 3 (nothing bought or restored) or 4 (an error).
 */
public class SubscriptionActivity extends BaseActivity implements SubscriptionChoiceDialog.SubscriptionChoiceListener {

    private static final String EXTRA_TRIAL_FILTER = "trial_filter";

    /**
     * Created before refresh, because both flows query the store through it.
     */
    private BillingHelper billingHelper;

    /**
     * Null when restoring purchases.
     */
    private BillingUtils.TrialFilter trialFilter;

    /**
     * Set by queryPlans; onChoiceSelected and the dialog read it, so it is filled only in buy
     * mode.
     */
    private List<FeaturesSubscription> plans;

    /**
     * Set by showPlans and read by onChoiceSelected and onPurchaseFinished. The restore flow never
     * sets it.
     */
    private Inventory inventory;

    /**
     * Restores the user's subscription.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SubscriptionActivity.class);
    }

    /**
     * Offers the plans that pass trialFilter.
     */
    public static Intent createIntent(Context context, BillingUtils.TrialFilter trialFilter) {
        return createIntent(context).putExtra(EXTRA_TRIAL_FILTER, trialFilter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_loading_progress_bar);

        billingHelper = new BillingHelper(this);
        // A missing extra gives null, which selects restore mode in refresh.
        trialFilter = (BillingUtils.TrialFilter) getIntent().getSerializableExtra(EXTRA_TRIAL_FILTER);
        refresh();
    }

    private void refresh() {
        if (trialFilter == null) {
            // An empty sku list still returns every purchase the user holds, which is all restore
            // needs.
            queryInventory(Collections.<String>emptyList())
                    .subscribe(this::restore, SubscriptionErrorHandlerFactory.create(this));
        } else {
            // The features arrive on the main thread, so queryPlans and the store query start
            // there; an error anywhere in the chain reaches the same error handler.
            RestApi.getPublicApi().getFeatures()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(this::queryPlans)
                    .subscribe(this::showPlans, SubscriptionErrorHandlerFactory.create(this));
        }
    }

    private Observable<Inventory> queryInventory(List<String> skus) {
        // BUFFER holds the one inventory if it is emitted before downstream asks for it.
        return Observable.create(new InventoryQuery(skus), Emitter.BackpressureMode.BUFFER);
    }

    Observable<Inventory> queryPlans(FeaturesResponse response) {
        // Replaced on every call, so plans always match the latest features answer.
        plans = BillingUtils.filterSubscriptions(response.getFeatures(), trialFilter);
        List<String> skus = new ArrayList<>();
        for (FeaturesSubscription plan : plans) {
            skus.add(plan.getIdentifier());
        }
        return queryInventory(skus);
    }

    void showPlans(Inventory inventory) {
        this.inventory = inventory;
        HashMap<String, String> choices = new HashMap<>();
        for (FeaturesSubscription plan : plans) {
            choices.put(plan.getIdentifier(), planLabel(plan));
        }
        // The dialog's call to action comes from the first plan, so the filter has to keep at
        // least one plan. Choices are keyed by identifier, so two plans with the same identifier
        // show as one choice.
        SubscriptionChoiceDialog.newInstance(plans.get(0).getCtaText(), choices).show(getSupportFragmentManager(), "subscription_choice");
    }

    private String planLabel(FeaturesSubscription plan) {
        String period = getString(plan.getPeriod() == FeaturesSubscription.PeriodEnum.YEAR
                ? R.string.subscription_plan_annual : R.string.subscription_plan_monthly);
        // A yearly plan with 7 free days gives the trial string built from the annual label and 7;
        // with 0 free days it is just the annual label.
        return plan.getFreeDays() > 0
                ? getString(R.string.subscription_plan_trial, period, plan.getFreeDays()) : period;
    }

    @Override
    public void onChoiceSelected(String id) {
        // A plan is tracked only if its identifier matches; an id that matches no plan tracks
        // nothing, and the purchase is still launched.
        for (FeaturesSubscription plan : plans) {
            if (plan.getIdentifier().equals(id)) {
                AnalyticsTracker.trackSubscriptionChoice(plan, inventory.getSkuDetails(id));
            }
        }
        // The signed-in user's id travels in the payload, and sync uses it to check whose purchase
        // this is.
        String payload = BillingUtils.userIdJson(AccountViewModel.getInstance().userId.get());
        billingHelper.launchSubscriptionPurchaseFlow(id, payload, this::onPurchaseFinished);
    }

    @Override
    public void onCancel() {
        // The dialog was closed without a choice.
        finishWithFailure();
    }

    void onPurchaseFinished(BillingResult result, Purchase purchase) {
        // A purchase that was not made (response 1) and an unreadable one (response -1002) both
        // end here with subscription_result 3.
        if (result.isFailure()) {
            AnalyticsTracker.trackBilling("Purchase failed", result.getMessage());
            finishWithFailure();
            return;
        }
        // The sku's details come from the inventory loaded for the dialog, and are null if the
        // store did not list that sku.
        AnalyticsTracker.trackPurchase(purchase, inventory.getSkuDetails(purchase.getSku()));
        sync(purchase);
    }

    void restore(Inventory inventory) {
        Purchase purchase = BillingUtils.findAutoRenewPurchase(inventory);
        // No auto-renewing purchase in the inventory means there is nothing to restore.
        if (purchase == null) {
            showToast(R.string.subscription_restore_none);
            finishWithFailure();
        } else {
            sync(purchase);
        }
    }

    /**
     * Only a purchase made for the signed-in user goes to the server.
     */
    private void sync(Purchase purchase) {
        BillingUtils.OwnershipResult ownership =
                BillingUtils.checkOwnership(purchase, AccountViewModel.getInstance().userId.get());
        // Any result other than VALID, for example a purchase made for another user, stops before
        // the server is contacted.
        if (ownership != BillingUtils.OwnershipResult.VALID) {
            AnalyticsTracker.trackBilling("Ownership", ownership.name());
            showToast(R.string.subscription_other_user);
            finishWithFailure();
            return;
        }
        BillingUtils.syncPurchase(purchase)
                .subscribe(response -> finishWithSuccess(), SubscriptionErrorHandlerFactory.create(this),
                        SubscriptionCompleteHandler.create(this));
    }

    void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Does nothing once the activity is finishing, so a success already given stays.
     */
    void finishWithFailure() {
        if (!isFinishing()) {
            setResult(RESULT_CANCELED, new Intent().putExtra("subscription_result", 3));
            finish();
        }
    }

    void showRefreshError(Throwable t) {
        Log.e("SubscriptionActivity", "Subscription failed", t);
        showToast(R.string.subscription_error);
        // Unlike finishWithFailure there is no isFinishing check, so this replaces any result
        // already set.
        setResult(RESULT_CANCELED, new Intent().putExtra("subscription_result", 4));
        finish();
    }

    /**
     * Asks the billing helper for the inventory and hands its answer to the emitter.
     */
    class InventoryQuery implements Action1<Emitter<Inventory>> {

        private final List<String> skus;

        InventoryQuery(List<String> skus) {
            this.skus = skus;
        }

        @Override
        public void call(Emitter<Inventory> emitter) {
            // BillingHelper.queryInventory calls its listener before returning, so the answer
            // reaches the emitter during subscription.
            billingHelper.queryInventory(skus, SubscriptionChoiceHandler.create(this, emitter));
        }

        void handleChoice(Emitter listener, BillingResult result, Inventory inventory) {
            if (result.isFailure()) {
                // A failure becomes an error carrying the result text, for example "BillingResult:
                // Unreadable inventory (response: -1002)".
                listener.onError(new IllegalStateException(result.toString()));
            } else {
                listener.onNext(inventory);
                // Completes after the single inventory, so each query emits exactly one item.
                listener.onCompleted();
            }
        }
    }
}
