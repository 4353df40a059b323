/*
 * A plain WebView subclass that adds only a constructor taking a context.
 */
package com.dradatro.android.common.ui.layout;

import android.content.Context;
import android.webkit.WebView;

public class DradatroWebView extends WebView {
	public DradatroWebView(Context context) {
		super(context);
	}
}
