/*
 * Handles a finished purchase flow for PurchaseManager. It records the purchase and its purchased
 * flag in the manager's maps, then calls onInventoryLoaded(true) on the callback.
 */
package com.dradatro.android.timer.support;

import com.dradatro.android.billing.util.BillingResult;
import com.dradatro.android.billing.util.Purchase;
import com.dradatro.android.billing.util.PurchaseFinishedListener;

class PurchaseListener implements PurchaseFinishedListener {
    final PurchaseManager manager;

    PurchaseListener(PurchaseManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchaseFinished(BillingResult result, Purchase info) {
        // Ignores failures, null purchases and any purchase whose developer payload differs from
        // the value launchPurchase sends.
        if (result == null || result.isFailure() || info == null
                || !PurchaseManager.YOUR_MERCHANT_ID.equals(info.getDeveloperPayload())) {
            return;
        }

        // When initialize asked for the unlimited product, the purchase is filed under SKU_UNLOCK
        // whatever its own id. A state entry is created if the inventory had none.
        if (manager.unlimitedRequested) {
            manager.purchasesBySku.put(PurchaseManager.SKU_UNLOCK, info);

            if (manager.purchaseStates.containsKey(PurchaseManager.SKU_UNLOCK)) {
                manager.purchaseStates.get(PurchaseManager.SKU_UNLOCK).purchased = true;
            } else {
                PurchaseState state = new PurchaseState(null, PurchaseManager.SKU_UNLOCK, null, true);
                manager.purchaseStates.put(PurchaseManager.SKU_UNLOCK, state);
            }

            if (manager.callback != null) {
                manager.callback.onInventoryLoaded(true);
            }
        } else {
            // Otherwise the purchase's own id is used, and only an existing state entry is
            // updated; no new one is created.
            manager.purchasesBySku.put(info.getSku(), info);
            if (manager.purchaseStates.containsKey(info.getSku())) {
                manager.purchaseStates.get(info.getSku()).purchased = true;
            }
            if (manager.callback != null) {
                manager.callback.onInventoryLoaded(true);
            }
        }
    }
}
