/*
 * Records the billing setup outcome on the manager and starts an asynchronous inventory query for
 * the product ids, but only when setup succeeded. It then reports the outcome to the callback.
 */
package com.dradatro.android.timer.support;

import com.dradatro.android.billing.util.BillingResult;
import com.dradatro.android.billing.util.SetupFinishedListener;

import java.util.Arrays;

class SetupListener implements SetupFinishedListener {
    final PurchaseManager manager;

    SetupListener(PurchaseManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        manager.subscribed = result.isSuccess();
        manager.setupComplete = true;

        if (manager.subscribed) {
            manager.billingClient.queryInventoryAsync(true, Arrays.asList(PurchaseManager.productIds),
                    manager.inventoryListener);
        }
        // The callback is used without a null check, so initialize must receive a non-null
        // listener.
        manager.callback.onSubscriptionChecked(manager.subscribed);
    }
}
