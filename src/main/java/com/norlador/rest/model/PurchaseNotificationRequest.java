/*
 * Request body that the caller builds with setPaymentMethod and Gson turns into JSON under
 * "payment_method". It has no getter, so the value is read only by serialization, equals, hashCode
 * and toString.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Request body that reports a store purchase.
 */
public class PurchaseNotificationRequest
{
    /**
     * Stays null until it is set; by default Gson leaves out null fields, so an unset method gives
     * an empty JSON object.
     */
    @SerializedName("payment_method")
    private PurchaseNotificationRequestPaymentMethod paymentMethod = null;

    /**
     * Stores the given object itself, so later changes to that object show up in this request.
     */
    public void setPaymentMethod(PurchaseNotificationRequestPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        PurchaseNotificationRequest purchaseNotificationRequest = (PurchaseNotificationRequest) o;
        return (ObjectUtils.equals(paymentMethod, purchaseNotificationRequest.paymentMethod));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(paymentMethod);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PurchaseNotificationRequest {\n");

        sb.append("    paymentMethod: ").append(valueToString(paymentMethod)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents the nested payment method's lines so they print under "paymentMethod:".
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
