/*
 * Stateless static helpers shared across the app. Null inputs mostly give false or null instead of
 * throwing, and the helpers that start an activity or read from the network log their failures
 * through Logger and return quietly. processMobileUrl reads the project configuration from
 * ApplicationStatus at call time, so its output follows the current configuration.
 */
package com.dradatro.android.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ProjectConfiguration;
import com.dradatro.android.common.ResourceIds;
import com.dradatro.android.common.util.log.Logger;

import java.io.InputStream;
import java.net.URL;
import java.util.Locale;

public final class DradatroUtils {

	private DradatroUtils() {
	}

	public static boolean contains(String[] values, String value) {
		if (values == null) return false;
		for (String v : values) {
			// Null-aware equality, so contains(arr, null) is true when arr holds a null element.
			if (v == null ? value == null : v.equals(value)) return true;
		}
		return false;
	}

	public static boolean allNotNull(Object... values) {
		// A null array fails, but a call with no arguments has nothing null and returns true.
		if (values == null) return false;
		for (Object v : values) {
			if (v == null) return false;
		}
		return true;
	}

	/** Index of the ISO country code in the countries_short array, or -1. */
	public static int getCountryIndex(String isoCountry, Context context) {
		String[] countries = context.getResources().getStringArray(ResourceIds.countries_short);
		for (int i = 0; i < countries.length; i++) {
			// Case-insensitive, so "at" matches "AT"; a null isoCountry never matches.
			if (countries[i].equalsIgnoreCase(isoCountry)) return i;
		}
		return -1;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service counts as offline.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void openUrl(Context context, String url) {
		if (url == null) return;
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// NEW_TASK lets a context that is not an activity, such as the application context, start
		// the viewer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Logger.error("DradatroUtils", "openUrl " + url, e);
		}
	}

	/** Lower case with '_' for '-', the form voice folders are named in, e.g. "en-US" gives "en_us". */
	public static String normalizeLanguage(String language) {
		return language == null ? null : language.trim().toLowerCase(Locale.US).replace('-', '_');
	}

	/**
	 * Fills the placeholders of an app URL: {base_url} (host of the server URL), {platform},
	 * {app_branch} (the flavor), {app_feature_set} (pro or lite), {app_key}, {app_store}.
	 */
	public static String processMobileUrl(Context context, String url) {
		ProjectConfiguration pc = ApplicationStatus.getInstance().getProjectConfiguration();
		String server = pc.getServerUrl() == null ? "" : pc.getServerUrl().replaceFirst("^[a-z]+://", "");
		// One trailing slash is dropped, so "host/path/" fills {base_url} as "host/path"; replace
		// changes every occurrence of each placeholder.
		return url.replace("{base_url}", server.endsWith("/") ? server.substring(0, server.length() - 1) : server)
				.replace("{platform}", "android")
				.replace("{app_branch}", String.valueOf(pc.getFlavor()))
				.replace("{app_feature_set}", pc.isPremium() ? "pro" : "lite")
				.replace("{app_key}", context.getPackageName().replace(".", "_"))
				.replace("{app_store}", String.valueOf(ApplicationStatus.getInstance().getMarketName()));
	}

	public static Drawable downloadDrawable(String url) {
		try {
			// Reads from the network and blocks, so it must run off the UI thread.
			InputStream in = new URL(url).openStream();
			try {
				return Drawable.createFromStream(in, url);
			} finally {
				// Closes the stream even when decoding throws.
				in.close();
			}
		} catch (Exception e) {
			// A malformed URL or an I/O error is logged and gives null.
			Logger.error("DradatroUtils", "downloadDrawable " + url, e);
			return null;
		}
	}
}
