/*
 * Describes one store receipt for a purchase report. The caller sets the type, the receipt JSON
 * text and its signature, and Gson writes them under "type", "receipt_json" and
 * "receipt_signature". Only setters exist, so the values leave the object through serialization
 * and toString.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * The store receipt of a purchase: its JSON and the store's signature of it.
 */
public class PurchaseNotificationRequestPaymentMethod
{
    @SerializedName("type")
    private TypeEnum type = null;

    /**
     * The receipt is kept as one string, so Gson writes it as a quoted, escaped JSON string, not
     * as a nested object.
     */
    @SerializedName("receipt_json")
    private String receiptJson = null;

    /**
     * Sent as given beside receiptJson; nothing here compares it against the receipt.
     */
    @SerializedName("receipt_signature")
    private String receiptSignature = null;

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public void setReceiptJson(String receiptJson) {
        this.receiptJson = receiptJson;
    }

    public void setReceiptSignature(String receiptSignature) {
        this.receiptSignature = receiptSignature;
    }

    /**
     * Kind of receipt.
     */
    public enum TypeEnum {
        /**
         * The annotation makes Gson write "google_play_receipt" instead of the constant's name. It
         * is the only constant, so any type that is set serializes to that string.
         */
        @SerializedName("google_play_receipt")
        GOOGLEPLAYRECEIPT("google_play_receipt");

        /**
         * Holds the same string as the annotation, and toString returns it, so the request's text
         * form shows the value that goes over the wire.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        PurchaseNotificationRequestPaymentMethod purchaseNotificationRequestPaymentMethod = (PurchaseNotificationRequestPaymentMethod) o;
        return (ObjectUtils.equals(type, purchaseNotificationRequestPaymentMethod.type))
                && (ObjectUtils.equals(receiptJson, purchaseNotificationRequestPaymentMethod.receiptJson))
                && (ObjectUtils.equals(receiptSignature, purchaseNotificationRequestPaymentMethod.receiptSignature));
    }

    /**
     * An enum's hashCode is identity based, so a hash that includes type can differ between JVM
     * runs; it should not be stored across runs.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(type, receiptJson, receiptSignature);
    }

    /**
     * Prints the type through TypeEnum.toString, for example "    type: google_play_receipt".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PurchaseNotificationRequestPaymentMethod {\n");

        sb.append("    type: ").append(valueToString(type)).append("\n");
        sb.append("    receiptJson: ").append(valueToString(receiptJson)).append("\n");
        sb.append("    receiptSignature: ").append(valueToString(receiptSignature)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Also indents the line breaks inside receiptJson by four spaces, so a multi-line receipt
     * stays nested under its field.
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
