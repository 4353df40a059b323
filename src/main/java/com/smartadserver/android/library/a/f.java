/*
 * Checked exception under c_2, offering empty and message constructors.
 */
package com.smartadserver.android.library.a;

public class f extends c_2 {

    public f() {

    }

    public f(String detailMessage) {
        super(detailMessage);
    }

}
