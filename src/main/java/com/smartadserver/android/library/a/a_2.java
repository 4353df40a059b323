/*
 * Subclass of the checked exception c_2, with optional message.
 */
package com.smartadserver.android.library.a;

public class a_2 extends c_2 {

	public a_2() {

	}

	public a_2(String detailMessage) {
		super(detailMessage);
	}

}
