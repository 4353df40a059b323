/*
 * Mutable display record for one product: title, id, price and purchased flag. Title and price are
 * left null when no store details were available.
 */
package com.dradatro.android.timer.support;

public class PurchaseState {
    public String title;
    public String productId;
    public String price;
    public boolean purchased;

    public PurchaseState(String title, String productId, String price, boolean purchased) {
        super();
        this.title = title;
        this.productId = productId;
        this.price = price;
        this.purchased = purchased;
    }
}
