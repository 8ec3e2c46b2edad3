/*
 * Parses a purchase's JSON once, when it is built, keeping a few fields along with the raw text
 * and the signature. Missing keys give empty or false values instead of an error; only text that
 * is not a JSON object throws JSONException.
 */
package com.norlador.util.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the store reports it: its JSON receipt and the store's signature of it.
 */
public class Purchase {

    private final String orderId;
    private final String sku;
    private final String developerPayload;
    private final boolean autoRenewing;
    private final String originalJson;
    private final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        this.orderId = json.optString("orderId");
        this.sku = json.optString("productId");
        this.developerPayload = json.optString("developerPayload");
        // A receipt without autoRenewing reads as false, so BillingUtils.findAutoRenewPurchase
        // cannot pick it up as auto-renewing.
        this.autoRenewing = json.optBoolean("autoRenewing");
        // The text is kept exactly as received, next to the signature that came with it, not
        // rebuilt from the parsed object.
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    /**
     * The payload given when the purchase was made, {"user_id": ...} from BillingUtils.userIdJson.
     */
    public String getDeveloperPayload() {
        return developerPayload;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
