package com.dradatro.android.timer.activities;

import com.dradatro.android.timer.support.PurchaseState;

/**
 * Reports the unlock's purchase state: whether it is bought and whether to animate the change.
 */
public interface AddTimerCallbacks {

    void updatePurchaseState(PurchaseState purchaseState, boolean b, boolean b2);

}
