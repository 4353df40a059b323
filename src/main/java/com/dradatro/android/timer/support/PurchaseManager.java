/*
 * Coordinates in-app billing through a BillingHelper. initialize creates the helper and starts
 * setup, SetupListener then queries the inventory, and InventoryListener fills the product maps.
 * launchPurchase hands its results to PurchaseListener. These three listener classes read and
 * write this manager's package-private fields directly, so the maps and flags here are the shared
 * state of the whole flow.
 */
package com.dradatro.android.timer.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dradatro.android.billing.util.BillingHelper;
import com.dradatro.android.billing.util.InventoryFinishedListener;
import com.dradatro.android.billing.util.Purchase;
import com.dradatro.android.billing.util.PurchaseFinishedListener;
import com.dradatro.android.billing.util.SetupFinishedListener;
import com.dradatro.android.common.ApplicationStatus;

import java.util.HashMap;

public class PurchaseManager {

    // sent with every purchase and checked when the purchase finishes
    static final String YOUR_MERCHANT_ID = "MERCHANT_ID_PLACEHOLDER";

    public static final String SKU_UNLOCK = "com.dradatro.android.timer.unlimited";

    /**
     * The product ids queried from the inventory; contains only SKU_UNLOCK.
     */
    static final String[] productIds = new String[] {SKU_UNLOCK};

    /**
     * Purchases known to be owned, keyed by product id; isPurchased checks only this map.
     */
    final HashMap<String, Purchase> purchasesBySku = new HashMap<>();
    /**
     * Display state per product id, rebuilt on each successful inventory load.
     */
    final HashMap<String, PurchaseState> purchaseStates = new HashMap<>();

    boolean subscribed = false;
    boolean setupComplete = false;
    boolean inventoryComplete = false;
    boolean unlimitedRequested = false;

    /**
     * Set only by initialize, so handleActivityResult and launchPurchase need initialize to have
     * run first.
     */
    BillingHelper billingClient;
    PurchaseCallback callback;

    public void initialize(Context context, PurchaseCallback listener, boolean unlimited) {
        this.callback = listener;
        this.unlimitedRequested = unlimited;

        billingClient = new BillingHelper(context, ApplicationStatus.getInstance().getProjectConfiguration()
                .getBillingKey());

        billingClient.enableDebugLogging(false);
        billingClient.startSetup(setupListener);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results carrying the same request code that launchPurchase uses are forwarded to
        // the helper.
        if (requestCode == 0x100) {
            billingClient.handleActivityResult(requestCode, resultCode, data);
        }
    }

    public void dispose() {
        if (billingClient != null) {
            billingClient.dispose();
        }
    }

    public void launchPurchase(Activity activity, String itemId) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        billingClient.launchPurchaseFlow(activity, itemId, 0x100, purchaseListener, YOUR_MERCHANT_ID);
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public boolean isPurchased(String itemId) {
        return purchasesBySku.containsKey(itemId);
    }

    public boolean isInventoryLoaded() {
        return inventoryComplete;
    }

    public PurchaseState getPurchaseState(String itemId) {
        return purchaseStates.get(itemId);
    }

    /**
     * Field initializers run at construction, so these listeners exist before initialize starts
     * setup.
     */
    SetupFinishedListener setupListener = new SetupListener(this);

    InventoryFinishedListener inventoryListener = new InventoryListener(this);

    PurchaseFinishedListener purchaseListener = new PurchaseListener(this);
}
