/*
 * Checked exception extending c_2, built with or without a message.
 */
package com.smartadserver.android.library.a;

public class d extends c_2 {
    public d() {
    }

    public d(String detailMessage) {
        super(detailMessage);
    }
}
