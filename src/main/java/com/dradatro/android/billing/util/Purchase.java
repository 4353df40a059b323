/*
 * Immutable pair of a SKU and a developer payload; BillingHelper passes the purchase's extra data
 * as that payload.
 */
package com.dradatro.android.billing.util;

public class Purchase {
    final String sku;
    final String developerPayload;

    public Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
