/* Stand-in for Google Analytics v1 (com.google.android.apps.analytics.GoogleAnalyticsTracker): records page views of a session. */
package com.google.android.apps.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();
	private final List<String> pending = new ArrayList<String>();
	public final List<String> dispatched = new ArrayList<String>();
	private String accountId;
	private boolean dryRun;

	public static GoogleAnalyticsTracker getInstance() {
		return instance;
	}

	/**
	 * Does nothing here; the real tracker logs its requests when debug is on.
	 */
	public void setDebug(boolean debug) {
	}

	public void setDryRun(boolean dryRun) {
		this.dryRun = dryRun;
	}

	public synchronized void startNewSession(String accountId, Context context) {
		this.accountId = accountId;
	}

	public synchronized void trackPageView(String page) {
		if (accountId != null) pending.add(page);
	}

	/** Sends the pending page views (in a dry run they are dropped). */
	public synchronized boolean dispatch() {
		if (!dryRun) dispatched.addAll(pending);
		pending.clear();
		return accountId != null;
	}

	public synchronized void stopSession() {
		accountId = null;
	}
}
