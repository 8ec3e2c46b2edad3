/*
 * Reads a product's id, title, price and currency out of the store's JSON listing; missing keys
 * give empty or zero values.
 */
package com.norlador.util.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product as the store lists it, with its title and price.
 */
public class SkuDetails {

    private final String sku;
    private final String title;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        JSONObject json = new JSONObject(jsonSkuDetails);
        // productId is the key that Inventory files these details under.
        this.sku = json.optString("productId");
        this.title = json.optString("title");
        // For example, 4990000 micros is 4.99 in the currency named by priceCurrencyCode; a
        // missing key gives 0.
        this.priceAmountMicros = json.optLong("price_amount_micros");
        this.priceCurrencyCode = json.optString("price_currency_code");
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The price in millionths of the currency unit.
     */
    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
