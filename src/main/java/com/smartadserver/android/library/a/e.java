/*
 * Subclass of c_2; the string constructor passes its message upward.
 */
package com.smartadserver.android.library.a;

public class e extends c_2 {

    public e() {

    }

    public e(String detailMessage) {
        super(detailMessage);
    }

}
