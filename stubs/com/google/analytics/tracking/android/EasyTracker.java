/* Stand-in for Google Analytics v2 (com.google.analytics.tracking.android.EasyTracker): counts started activities. */
package com.google.analytics.tracking.android;

import android.app.Activity;

public class EasyTracker {
	private static final EasyTracker instance = new EasyTracker();
	private static final Tracker tracker = new Tracker();
	public int startedActivities;

	public static EasyTracker getInstance() {
		return instance;
	}

	public static Tracker getTracker() {
		return tracker;
	}

	/**
	 * Only counts starts here; Google Analytics' EasyTracker can also send a screen view for the
	 * activity.
	 */
	public synchronized void activityStart(Activity activity) {
		startedActivities++;
	}

	public synchronized void activityStop(Activity activity) {
		if (startedActivities > 0) startedActivities--;
	}
}
