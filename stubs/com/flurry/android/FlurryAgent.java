/* Stand-in for the Flurry Analytics SDK (com.flurry.android.FlurryAgent): records sessions and events in memory. */
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {
	/** Open sessions (start minus end). */
	public static int openSessions;
	public static final List<String> eventNames = new ArrayList<String>();
	public static final List<Map<String, String>> eventParams = new ArrayList<Map<String, String>>();

	private FlurryAgent() {
	}

	public static synchronized void onStartSession(Context context, String apiKey) {
		openSessions++;
	}

	public static synchronized void onEndSession(Context context) {
		if (openSessions > 0) openSessions--;
	}

	/**
	 * Does nothing here; in the SDK it turns Flurry's own logging on or off.
	 */
	public static void setLogEnabled(boolean enabled) {
	}

	public static synchronized void logEvent(String eventId, Map<String, String> parameters) {
		eventNames.add(eventId);
		eventParams.add(new HashMap<String, String>(parameters));
	}
}
