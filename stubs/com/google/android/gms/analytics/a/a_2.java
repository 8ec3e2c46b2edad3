// Stand-in for com.google.android.gms.analytics.ecommerce.Product (an analytics service): the setters keep nothing.
package com.google.android.gms.analytics.a;

public class a_2 {

    /** setId */
    public a_2 a(String id) {
        return this;
    }

    /** setName */
    public a_2 b(String name) {
        return this;
    }

    /** setCategory */
    public a_2 c(String category) {
        return this;
    }

    /** setPrice */
    public a_2 a(double price) {
        return this;
    }

    /** setQuantity */
    public a_2 a(int quantity) {
        return this;
    }
}
