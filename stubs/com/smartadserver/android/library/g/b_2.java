/* Stand-in for the SmartAdServer SDK's debug logger. */
package com.smartadserver.android.library.g;

import android.util.Log;

public class b_2 {
	public static void a(String tag, String message) {
		Log.d(tag, message);
	}
}
