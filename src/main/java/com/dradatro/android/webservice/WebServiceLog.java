/*
 * Thin wrappers over android.util.Log that write only while WebService.debug is true, so all
 * library logging is off by default.
 */
package com.dradatro.android.webservice;

import android.util.Log;

public class WebServiceLog {
	public static void logError(String tag, String message, Throwable exception) {
		if (WebService.debug) {
			Log.e(tag, message, exception);
		}
	}

	public static void logError(String tag, String message) {
		if (WebService.debug) {
			Log.e(tag, message);
		}
	}

	public static void logDebug(String tag, String message) {
		if (WebService.debug) {
			Log.d(tag, message);
		}
	}

	public static void logInfo(String tag, String message) {
		if (WebService.debug) {
			Log.i(tag, message);
		}
	}
}
