/*
 * Wraps calls to InAppBillingService with the app's package name and turns the JSON strings it
 * returns into Inventory, SkuDetails and Purchase objects. Both operations answer their listener
 * before they return. The BillingResult code is 0 on success, 1 when the service returns no
 * purchase, and -1002 when the JSON cannot be parsed.
 */
package com.norlador.util.billing;

import android.content.Context;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.util.List;

/**
 * Talks to the store's in-app billing service: loads what the user holds and buys subscriptions.
 * Each answer goes to the listener given with the request.
 */
public class BillingHelper {

    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    /** Not the store's: its answer could not be read. */
    public static final int RESULT_BAD_RESPONSE = -1002;

    /**
     * Read once from the context; the helper keeps no reference to the context itself.
     */
    private final String packageName;

    public BillingHelper(Context context) {
        packageName = context.getPackageName();
    }

    /**
     * Loads the user's purchases and the details of the given products.
     */
    public void queryInventory(List<String> skus, ChoiceListener listener) {
        Inventory inventory = new Inventory();
        try {
            // Details are added before purchases. A parse error in any one entry drops the whole
            // inventory, and the listener gets a -1002 result with null.
            for (String details : InAppBillingService.getSkuDetails(packageName, skus)) {
                inventory.addSkuDetails(new SkuDetails(details));
            }
            for (String[] held : InAppBillingService.getPurchases(packageName)) {
                // held[0] is the purchase JSON and held[1] its signature, matching the order of
                // Purchase's constructor.
                inventory.addPurchase(new Purchase(held[0], held[1]));
            }
        } catch (JSONException e) {
            listener.onChoice(new BillingResult(RESULT_BAD_RESPONSE, "Unreadable inventory"), null);
            return;
        }
        listener.onChoice(new BillingResult(RESULT_OK, "Inventory loaded"), inventory);
    }

    /**
     * Buys the subscription sku; developerPayload travels with the purchase and comes back in it.
     */
    public void launchSubscriptionPurchaseFlow(String sku, String developerPayload, PurchaseListener listener) {
        String[] bought = InAppBillingService.purchase(packageName, sku, developerPayload);
        // A null answer counts as a purchase not made and is reported with code 1.
        if (bought == null) {
            listener.onPurchase(new BillingResult(RESULT_USER_CANCELED, "Purchase of " + sku + " not made"), null);
            return;
        }
        try {
            // The Purchase is built before the listener is called, so a parse failure still
            // answers only once, with -1002 and a null purchase.
            listener.onPurchase(new BillingResult(RESULT_OK, "Purchase made"), new Purchase(bought[0], bought[1]));
        } catch (JSONException e) {
            listener.onPurchase(new BillingResult(RESULT_BAD_RESPONSE, "Unreadable purchase"), null);
        }
    }

    /**
     * Answers an inventory query.
     */
    public interface ChoiceListener {
        void onChoice(BillingResult result, Inventory inventory);
    }

    /**
     * Answers a purchase; the purchase is null unless the result is a success.
     */
    public interface PurchaseListener {
        void onPurchase(BillingResult result, Purchase purchase);
    }
}
