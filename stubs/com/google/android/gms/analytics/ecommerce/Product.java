// Stand-in for com.google.android.gms.analytics.ecommerce.Product (an analytics service): the setters keep nothing.
package com.google.android.gms.analytics.ecommerce;

public class Product {

    /** setId */
    public Product setId(String id) {
        return this;
    }

    /** setName */
    public Product setName(String name) {
        return this;
    }

    /** setCategory */
    public Product setCategory(String category) {
        return this;
    }

    /** setPrice */
    public Product setPrice(double price) {
        return this;
    }

    /** setQuantity */
    public Product setQuantity(int quantity) {
        return this;
    }
}
