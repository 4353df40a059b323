/* Stand-in for the app store's in-app billing service: purchases and listed products live in memory
 * per app. It takes no payment, so every purchase is refused; only a test's own recordPurchase sets one. */
package com.android.vending.billing;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BillingStore {
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = 6;

    private static final Map<Context, BillingStore> stores = new WeakHashMap<>();

    private final Map<String, String[]> products = new HashMap<>();
    private final Map<String, String> purchases = new HashMap<>();

    public static synchronized BillingStore of(Context context) {
        Context app = context.getApplicationContext();
        BillingStore store = stores.get(app);
        if (store == null) {
            store = new BillingStore();
            stores.put(app, store);
        }
        return store;
    }

    public int isBillingSupported() {
        return RESULT_OK;
    }

    /** title and price of each listed product among skus */
    public synchronized Map<String, String[]> getSkuDetails(List<String> skus) {
        Map<String, String[]> details = new HashMap<>();
        for (String sku : skus) {
            if (products.containsKey(sku)) {
                details.put(sku, products.get(sku));
            }
        }
        return details;
    }

    /** sku to developer payload of each purchase */
    public synchronized Map<String, String> getPurchases() {
        return new HashMap<>(purchases);
    }

    public int buy(String sku, String developerPayload) {
        return RESULT_ERROR;
    }

    public synchronized void listProduct(String sku, String title, String price) {
        products.put(sku, new String[] {title, price});
    }

    public synchronized void recordPurchase(String sku, String developerPayload) {
        purchases.put(sku, developerPayload);
    }
}
