/*
 * Callback that receives the outcome of BillingHelper.startSetup on the main thread.
 */
package com.dradatro.android.billing.util;

public interface SetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
