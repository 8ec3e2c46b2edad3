/*
 * Collects product details keyed by product id and purchases in the order they arrive. Only code
 * in this package, such as BillingHelper, adds to it; callers read it.
 */
package com.norlador.util.billing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the store holds for this user: the purchases it owns and the details of the products asked
 * for.
 */
public class Inventory {

    private final Map<String, SkuDetails> skuMap = new HashMap<>();
    private final List<Purchase> purchases = new ArrayList<>();

    /**
     * Null when the store listed no product under sku.
     */
    public SkuDetails getSkuDetails(String sku) {
        return skuMap.get(sku);
    }

    public List<Purchase> getAllPurchases() {
        // Returns a new list, so a caller cannot change the purchases held here.
        return new ArrayList<>(purchases);
    }

    void addSkuDetails(SkuDetails details) {
        // A second entry with the same sku replaces the first.
        skuMap.put(details.getSku(), details);
    }

    void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }
}
