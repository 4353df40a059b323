/*
 * Callback that receives the result and the filled Inventory of an inventory query.
 */
package com.dradatro.android.billing.util;

public interface InventoryFinishedListener {
    void onInventoryFinished(BillingResult result, Inventory inventory);
}
