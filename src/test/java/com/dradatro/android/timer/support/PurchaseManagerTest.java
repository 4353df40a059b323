/*
 * Checks PurchaseManager setup on Robolectric's paused main looper. The work that initialize
 * queues runs only when the test idles the looper. After that the manager must be subscribed, must
 * have reported the subscription before it counts the inventory as loaded, and must show the
 * unlock item as unpaid.
 */
package com.dradatro.android.timer.support;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Setup, then the inventory, against the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    @Test
    public void inventoryIsLoadedOnlyAfterItArrivesAndIsUnpaid() {
        final PurchaseManager manager = new PurchaseManager();
        // A one-element array lets the anonymous callback write a result back; it starts true so
        // the later assertFalse also fails if onSubscriptionChecked never runs.
        final boolean[] loadedAtSetup = {true};
        manager.initialize(RuntimeEnvironment.getApplication(), new PurchaseCallback() {
            public void onSubscriptionChecked(boolean isSubscribed) {
                loadedAtSetup[0] = manager.isInventoryLoaded();
            }

            public void onInventoryLoaded(boolean isSuccessful) {
            }
        }, true);
        assertFalse(manager.isInventoryLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.isSubscribed());
        assertFalse(loadedAtSetup[0]);
        assertTrue(manager.isInventoryLoaded());
        assertFalse(manager.isPurchased(PurchaseManager.SKU_UNLOCK));
        assertFalse(manager.getPurchaseState(PurchaseManager.SKU_UNLOCK).purchased);
    }
}
