/*
 * Two SKU-keyed maps that BillingHelper fills directly through package access; a later entry for
 * the same SKU replaces the earlier one. The get methods return null for an unknown SKU, so check
 * with the has methods first.
 */
package com.dradatro.android.billing.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Product details and purchases the store reported, by SKU.
 */
public class Inventory {
    final Map<String, SkuDetails> skuMap = new HashMap<>();
    final Map<String, Purchase> purchaseMap = new HashMap<>();

    public boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    public boolean hasDetails(String sku) {
        return skuMap.containsKey(sku);
    }

    public SkuDetails getSkuDetails(String sku) {
        return skuMap.get(sku);
    }
}
