/*
 * Pairs a response code with a message that has the code appended; success means the code is
 * exactly BillingHelper.RESULT_OK.
 */
package com.norlador.util.billing;

/**
 * The outcome of one billing operation: the store's response code (0 is success) and a message.
 */
public class BillingResult {

    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        // For example, new BillingResult(1, "Purchase of x not made") holds the message "Purchase
        // of x not made (response: 1)", and toString adds "BillingResult: " in front.
        this.message = message + " (response: " + response + ")";
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == BillingHelper.RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "BillingResult: " + message;
    }
}
