/*
 * Callback for a purchase attempt; BillingHelper passes a null info when the purchase failed.
 */
package com.dradatro.android.billing.util;

public interface PurchaseFinishedListener {
    void onPurchaseFinished(BillingResult result, Purchase info);
}
