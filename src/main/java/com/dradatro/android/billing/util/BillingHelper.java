/*
 * Adapter from the listener-style billing API to BillingStore. startSetup and queryInventoryAsync
 * post their work to a main-thread Handler, build BillingResult, Inventory and Purchase objects
 * from the store's answers, and skip the listener entirely once dispose has run.
 * launchPurchaseFlow instead calls the store and its listener synchronously on the caller's
 * thread.
 */
package com.dradatro.android.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.BillingStore;

import java.util.List;
import java.util.Map;

/**
 * Talks to the store's billing service. Setup and inventory answer later on the main thread, as the
 * service does; the store answers a purchase at once. It signs nothing, so the key is not checked.
 */
public class BillingHelper {
    private final Context context;
    /**
     * Bound to the main looper, so posted work runs on the main thread even when a method is
     * called from another thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean disposed;

    public BillingHelper(Context context, String base64PublicKey) {
        // Only the application context is kept, so the helper does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(final SetupFinishedListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!disposed) {
                    // After dispose the listener is never called, so a caller must not wait for
                    // it.
                    listener.onSetupFinished(new BillingResult(BillingStore.of(context).isBillingSupported()));
                }
            }
        });
    }

    public void queryInventoryAsync(final boolean querySkuDetails, final List<String> skus,
            final InventoryFinishedListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (disposed) {
                    return;
                }
                BillingStore store = BillingStore.of(context);
                Inventory inventory = new Inventory();
                for (Map.Entry<String, String> p : store.getPurchases().entrySet()) {
                    inventory.purchaseMap.put(p.getKey(), new Purchase(p.getKey(), p.getValue()));
                }
                if (querySkuDetails) {
                    // Each details array is read as title at index 0 and price at index 1, in the
                    // order the SkuDetails constructor takes them. With querySkuDetails false,
                    // skuMap stays empty.
                    for (Map.Entry<String, String[]> d : store.getSkuDetails(skus).entrySet()) {
                        inventory.skuMap.put(d.getKey(), new SkuDetails(d.getKey(), d.getValue()[0], d.getValue()[1]));
                    }
                }
                listener.onInventoryFinished(new BillingResult(BillingStore.RESULT_OK), inventory);
            }
        });
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            PurchaseFinishedListener listener, String extraData) {
        int response = BillingStore.of(context).buy(sku, extraData);
        // A purchase object is built only on RESULT_OK, with extraData as its payload. Any other
        // response gives a null purchase.
        listener.onPurchaseFinished(new BillingResult(response),
                response == BillingStore.RESULT_OK ? new Purchase(sku, extraData) : null);
    }

    /** The store answers purchases in launchPurchaseFlow, so no activity result carries one. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        disposed = true;
    }
}
