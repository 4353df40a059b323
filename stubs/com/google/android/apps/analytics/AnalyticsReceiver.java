/* Stand-in for Google Analytics v1 (com.google.android.apps.analytics.AnalyticsReceiver): keeps the install referrer. */
package com.google.android.apps.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AnalyticsReceiver extends BroadcastReceiver {
	public static String referrer;

	@Override
	public void onReceive(Context context, Intent intent) {
		String value = intent.getStringExtra("referrer");
		if (value != null) referrer = value;
	}
}
