// Stand-in for com.google.android.gms.analytics.ecommerce.ProductAction (an analytics service): the setters keep nothing.
package com.google.android.gms.analytics.ecommerce;

public class ProductAction {

    /**
     * Drops the action the real class keeps.
     */
    public ProductAction(String action) {
    }

    /** setTransactionId */
    public ProductAction setTransactionId(String transactionId) {
        return this;
    }

    /** setTransactionRevenue */
    public ProductAction setTransactionRevenue(double revenue) {
        return this;
    }
}
