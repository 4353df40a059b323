/*
 * Receives PurchaseManager's setup outcome and notices that inventory or purchase data has been
 * updated.
 */
package com.dradatro.android.timer.support;

public interface PurchaseCallback {
    public void onSubscriptionChecked(boolean isSubscribed);

    public void onInventoryLoaded(boolean isSuccessful);
}
