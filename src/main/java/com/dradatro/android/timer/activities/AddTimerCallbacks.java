package com.dradatro.android.timer.activities;

import com.dradatro.android.timer.support.PurchaseState;

/**
 * Reports a timer change along with its purchase state and two flags.
 */
public interface AddTimerCallbacks {

    void onTimerChanged(PurchaseState purchaseState, boolean b, boolean b2);

}
