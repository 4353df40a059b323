/*
 * Handles the billing helper's inventory result for PurchaseManager. It rebuilds the manager's
 * purchaseStates entry for each product id and records owned purchases in purchasesBySku. It then
 * marks the inventory loaded and notifies the callback. A failed or missing result returns early
 * and leaves every manager field unchanged, including inventoryComplete.
 */
package com.dradatro.android.timer.support;

import com.dradatro.android.billing.util.BillingResult;
import com.dradatro.android.billing.util.Inventory;
import com.dradatro.android.billing.util.InventoryFinishedListener;
import com.dradatro.android.billing.util.SkuDetails;

class InventoryListener implements InventoryFinishedListener {
    final PurchaseManager manager;

    InventoryListener(PurchaseManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInventoryFinished(BillingResult result, Inventory inventory) {
        if (result == null || result.isFailure() || inventory == null) {
            return;
        }

        // Only the state map is cleared; purchasesBySku entries are added here but never removed.
        manager.purchaseStates.clear();

        for (String sku : PurchaseManager.productIds) {
            boolean purchased = false;
            if (inventory.hasPurchase(sku)) {
                purchased = true;
                manager.purchasesBySku.put(sku, inventory.getPurchase(sku));
            }

            if (inventory.hasDetails(sku)) {
                SkuDetails skuDetails = inventory.getSkuDetails(sku);
                if (skuDetails != null) {
                    // Title and price come from the store details only when these are present.
                    // Otherwise the entry carries just the id and the purchased flag, with null
                    // title and price.
                    PurchaseState state = new PurchaseState(skuDetails.getTitle(), skuDetails.getSku(),
                            skuDetails.getPrice(), purchased);
                    manager.purchaseStates.put(sku, state);
                } else {
                    PurchaseState state = new PurchaseState(null, sku, null, purchased);
                    manager.purchaseStates.put(sku, state);
                }
            } else {
                PurchaseState state = new PurchaseState(null, sku, null, purchased);
                manager.purchaseStates.put(sku, state);
            }
        }

        manager.inventoryComplete = true;
        if (manager.callback != null) {
            manager.callback.onInventoryLoaded(false);
        }
    }
}
