/* Stand-in for Google Analytics v2 (com.google.analytics.tracking.android.Tracker): records sent events in memory. */
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
	/** "category/action/label/value" of each event sent. */
	public final List<String> sentEvents = new ArrayList<String>();

	public synchronized void sendEvent(String category, String action, String label, Long value) {
		sentEvents.add(category + "/" + action + "/" + label + "/" + value);
	}
}
