/*
 * Static holder that initializeSetting fills; until it runs, getContext returns null.
 */
package com.dradatro.android.common.util.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Holds the application context and the default shared preferences the settings are stored in. */
public final class AppSettings {
	private static Context context;
	private static SharedPreferences preferences;

	private AppSettings() {
	}

	public static void initializeSetting(Context ctx) {
		// Prefers the application context so no activity is kept in the static field, and falls
		// back to ctx when there is none.
		context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Notifies only after both fields are set, so listeners can already read the new
		// preferences.
		SettingsManager.notifyAllChanged();
	}

	public static Context getContext() {
		return context;
	}

	/** Null until initializeSetting ran. */
	public static SharedPreferences getPreferences() {
		return preferences;
	}
}
