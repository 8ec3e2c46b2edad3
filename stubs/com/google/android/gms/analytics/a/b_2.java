// Stand-in for com.google.android.gms.analytics.ecommerce.ProductAction (an analytics service): the setters keep nothing.
package com.google.android.gms.analytics.a;

public class b_2 {

    public b_2(String action) {
    }

    /** setTransactionId */
    public b_2 a(String transactionId) {
        return this;
    }

    /** setTransactionRevenue */
    public b_2 a(double revenue) {
        return this;
    }
}
