// Stand-in for the Google Play in-app billing service (billing API 3): no store, purchase sheet or signing key. It answers unpaid: it lists no products, holds no purchase and refuses every purchase, unless a test's own call pays one.
package com.android.vending.billing;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class InAppBillingService {

    /** Each held purchase: {package name, receipt JSON, signature}. */
    private static final List<String[]> purchases = new ArrayList<>();
    private static boolean payNext;
    private static int orders;

    private InAppBillingService() {
    }

    /** For a test only: the user pays the next purchase in the store's sheet. */
    public static synchronized void payNextPurchase() {
        payNext = true;
    }

    /** For a test only: forgets every purchase and an unused payment. */
    public static synchronized void reset() {
        purchases.clear();
        payNext = false;
    }

    /** The store's details of the given products, as JSON: none, it lists no products. */
    public static List<String> getSkuDetails(String packageName, List<String> skus) {
        // Every list comes back empty whatever skus are asked for, while Google Play returns the
        // details, such as price and title, of each product it knows.
        return new ArrayList<>();
    }

    /** The purchases the user holds for the package, each as {receipt JSON, signature}. */
    public static synchronized List<String[]> getPurchases(String packageName) {
        List<String[]> held = new ArrayList<>();
        for (String[] purchase : purchases) {
            if (purchase[0].equals(packageName)) {
                held.add(new String[]{purchase[1], purchase[2]});
            }
        }
        return held;
    }

    /**
     * Buys a subscription: null when the user did not pay (the default), else the new purchase as
     * {receipt JSON, signature}, held from then on. The signature is empty: there is no key.
     */
    public static synchronized String[] purchase(String packageName, String sku, String developerPayload) {
        if (!payNext) {
            return null;
        }
        payNext = false;
        try {
            // The receipt has the fields of a Play receipt, but its time is the local clock and
            // its token a random UUID rather than one issued by Google Play.
            String receipt = new JSONObject()
                    .put("orderId", "STAND-IN." + (++orders))
                    .put("packageName", packageName)
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("developerPayload", developerPayload)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("autoRenewing", true)
                    .toString();
            purchases.add(new String[]{packageName, receipt, ""});
            return new String[]{receipt, ""};
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
