/*
 * Connects Google Play billing purchases to the server's subscriptions. syncPurchase turns an
 * auto-renewing purchase into a createSubscription request whose slug comes from slugForSku, and
 * attaches success and error side effects to it. filterSubscriptions picks the offer list from the
 * server feature set and falls back to two hard-coded offers. checkOwnership matches a receipt's
 * developer payload, in the format userIdJson writes, against the current user.
 */
package com.norlador.util;

import android.util.Log;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.Features;
import com.norlador.rest.model.FeaturesSubscription;
import com.norlador.rest.model.PurchaseNotificationRequest;
import com.norlador.rest.model.PurchaseNotificationRequestPaymentMethod;
import com.norlador.rest.model.SubscriptionVariant;
import com.norlador.rest.model.UserResponse;
import com.norlador.util.billing.Inventory;
import com.norlador.util.billing.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillingUtils {

    public static Observable<UserResponse> syncPurchase(Purchase purchase) {
        // Any purchase that is not auto-renewing is rejected before a request is built; an
        // unrecognized sku then fails in slugForSku, also before the request.
        if (!purchase.isAutoRenewing()) {
            throw new IllegalArgumentException("Only auto-renewing purchases can be used to buy a subscription.");
        }

        String sku = purchase.getSku();
        String subSlug = slugForSku(sku);

        PurchaseNotificationRequestPaymentMethod paymentMethod = new PurchaseNotificationRequestPaymentMethod();
        paymentMethod.setType(PurchaseNotificationRequestPaymentMethod.TypeEnum.GOOGLEPLAYRECEIPT);
        // The Play receipt is sent as its original JSON together with its signature, unmodified.
        paymentMethod.setReceiptJson(purchase.getOriginalJson());
        paymentMethod.setReceiptSignature(purchase.getSignature());

        PurchaseNotificationRequest request = new PurchaseNotificationRequest();
        request.setPaymentMethod(paymentMethod);

        Log.d("BillingUtils", "Syncing in-app subscription purchase with server: " + subSlug + ", " + sku);
        Observable<UserResponse> subscription = RestApi.getPublicApi().createSubscription(subSlug, sku, RestApi.getAuthToken(), request);

        // The request runs on the io scheduler and delivers on the main thread. The doOn hooks run
        // as side effects: a response updates AccountViewModel and an error is logged, and the
        // same item or error still reaches the caller's subscriber.
        return subscription
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(SubscriptionSuccessCallback.getInstance())
                .doOnError(SubscriptionErrorCallback.getInstance());
    }

    /**
     * Builds the developer payload that checkOwnership reads; for example, 42 gives {"user_id":
     * 42}.
     */
    public static String userIdJson(long userId) {
        return "{\"user_id\": " + userId + "}";
    }

    /**
     * Matches by prefix, so any sku starting with the annual or monthly product id maps to that
     * slug, e.g. "com.norlador.all_access.annual.6999_30d_trial.google_play" gives
     * "google-play-all-access-annual". Any other sku throws IllegalArgumentException; a null sku
     * throws NullPointerException.
     */
    public static String slugForSku(String sku) {
        String subSlug;

        if (sku.startsWith("com.norlador.all_access.annual")) {
            subSlug = "google-play-all-access-annual";
        } else if (sku.startsWith("com.norlador.all_access.monthly")) {
            subSlug = "google-play-all-access-monthly";
        } else {
            throw new IllegalArgumentException("Unable to calculate subscription slug from unrecognized product sku: " + sku);
        }
        return subSlug;
    }

    public static Purchase findAutoRenewPurchase(Inventory inventory) {
        // Returns the first auto-renewing purchase in the inventory's order, or null when there is
        // none.
        for (Purchase purchase : inventory.getAllPurchases()) {
            if (purchase.isAutoRenewing()) {
                return purchase;
            }
        }

        return null;
    }

    public static List<FeaturesSubscription> filterSubscriptions(Features featureSet, TrialFilter trialFilter) {
        SubscriptionVariant testGroup = null;
        String testGroupId = featureSet.getSubscriptions().getDefaultVariant();

        for (SubscriptionVariant group : featureSet.getSubscriptions().getVariants()) {
            // Only the variant whose identifier equals the default variant id is used; a null
            // default id matches nothing.
            if (testGroupId != null && group.getIdentifier() != null && group.getIdentifier().equals(testGroupId)) {
                testGroup = group;
                break;
            }
        }

        // Include all subscriptions that match this filter.
        List<FeaturesSubscription> subscriptions = new ArrayList<>();
        if (testGroup != null) {
            for (FeaturesSubscription candidate : testGroup.getSubscriptions()) {
                if (trialFilter.matches(candidate)) {
                    subscriptions.add(candidate);
                }
            }
        }

        // Falls back to defaultSubscriptions when no variant matched or no candidate passed the
        // filter. For example, NO_TRIAL against a variant whose offers all have free days yields
        // the two defaults, and both of those are trial offers.
        return subscriptions.isEmpty() ? defaultSubscriptions() : subscriptions;
    }

    public static List<FeaturesSubscription> defaultSubscriptions() {
        List<FeaturesSubscription> defaultSubscriptions = new ArrayList<>();

        FeaturesSubscription sub1 = new FeaturesSubscription();
        sub1.setIdentifier("com.norlador.all_access.annual.6999_30d_trial.google_play");
        sub1.setPeriod(FeaturesSubscription.PeriodEnum.YEAR);
        sub1.setFreeDays(30);
        sub1.setCtaText("(Cancel anytime, annual saves 40%!)");
        sub1.setPurchasableId("google-play-all-access-annual");

        FeaturesSubscription sub2 = new FeaturesSubscription();
        sub2.setIdentifier("com.norlador.all_access.monthly.999_7d_trial.google_play");
        sub2.setPeriod(FeaturesSubscription.PeriodEnum.MONTH);
        sub2.setFreeDays(7);
        sub2.setCtaText("");
        sub2.setPurchasableId("google-play-all-access-monthly");

        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries here,
        // unlike the ArrayList returned by the filter path.
        return Arrays.asList(new FeaturesSubscription[]{sub1, sub2});
    }

    public static OwnershipResult checkOwnership(Purchase subscription, long curUserId) {
        // The payload is parsed as JSON; unparsable text or a user_id that is not a number raises
        // JSONException and yields INVALID. For example, {"user_id": 42} gives VALID for user 42
        // and INVALID_USER for user 7.
        String subscriptionUserId = subscription.getDeveloperPayload();

        try {
            JSONObject json = new JSONObject(subscriptionUserId);

            // Compatibility case: receipt doesn't have an associated user ID.
            if (!json.has("user_id")) {
                return OwnershipResult.INVALID;
            }

            // Receipt has an associated user ID; it is valid only if it matches.
            return json.getLong("user_id") == curUserId ? OwnershipResult.VALID : OwnershipResult.INVALID_USER;
        } catch (JSONException ex) {
            // Receipt doesn't have a valid developer payload.
            return OwnershipResult.INVALID;
        }
    }

    /**
     * A subscription with negative free days matches neither filter.
     */
    public enum TrialFilter {
        TRIAL {
            @Override
            public boolean matches(FeaturesSubscription testSub) {
                return testSub.getFreeDays() > 0;
            }
        },
        NO_TRIAL {
            @Override
            public boolean matches(FeaturesSubscription testSub) {
                return testSub.getFreeDays() == 0;
            }
        };

        public abstract boolean matches(FeaturesSubscription testSub);
    }

    public enum OwnershipResult {
        VALID,
        INVALID,
        INVALID_USER
    }
}
