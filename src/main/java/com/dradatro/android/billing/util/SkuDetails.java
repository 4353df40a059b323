/*
 * Immutable SKU, title and price as the store reported them; price is kept as a string and never
 * parsed here.
 */
package com.dradatro.android.billing.util;

public class SkuDetails {
    final String sku;
    final String title;
    final String price;

    public SkuDetails(String sku, String title, String price) {
        this.sku = sku;
        this.title = title;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
