/*
 * Checked exception extending c_2; the constructor optionally takes a message.
 */
package com.smartadserver.android.library.a;

public class b_2 extends c_2 {
    public b_2() {
    }

    public b_2(String detailMessage) {
        super(detailMessage);
    }
}
