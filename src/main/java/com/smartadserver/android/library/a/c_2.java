/*
 * Checked exception base extended by a_2, b_2, d, e and f.
 */
package com.smartadserver.android.library.a;

public class c_2 extends Exception {

	public c_2() {

	}

	public c_2(String detailMessage) {
		super(detailMessage);
	}

}
