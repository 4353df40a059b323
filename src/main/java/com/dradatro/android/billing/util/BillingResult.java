/*
 * Wraps one integer response code; isSuccess compares it with 0, and isFailure is its exact
 * negation.
 */
package com.dradatro.android.billing.util;

/**
 * A store response code; 0 is success.
 */
public class BillingResult {
    final int response;

    public BillingResult(int response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
