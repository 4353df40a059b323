/*
 * Thin wrapper over android.util.Log that puts a default tag in place of a null tag and an empty
 * string in place of a null message, so callers may pass nulls. Several names share one level: d
 * calls debug, and log without a throwable calls info.
 */
package com.dradatro.android.common.util.log;

import android.util.Log;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ProjectConfiguration;

public final class Logger {
	/**
	 * Used until init replaces it with the configured flavor.
	 */
	private static String defaultTag = "Dradatro";

	private Logger() {
	}

	/** Takes the configuration's log tag as the tag for calls that pass none. */
	public static void init() {
		ProjectConfiguration pc = ApplicationStatus.getInstance().getProjectConfiguration();
		// Stays unchanged when the configuration or its flavor is null.
		if (pc != null && pc.getFlavor() != null) defaultTag = pc.getFlavor();
	}

	private static String tag(String tag) {
		return tag == null ? defaultTag : tag;
	}

	private static String msg(String msg) {
		return msg == null ? "" : msg;
	}

	public static void d(String tag, String msg) {
		debug(tag, msg);
	}

	public static void debug(String tag, String msg) {
		Log.d(tag(tag), msg(msg));
	}

	public static void info(String tag, String msg) {
		Log.i(tag(tag), msg(msg));
	}

	public static void log(String tag, String msg) {
		info(tag, msg);
	}

	/**
	 * With a throwable, log writes at warn level, not info.
	 */
	public static void log(String tag, String msg, Throwable t) {
		Log.w(tag(tag), msg(msg), t);
	}

	public static void error(String tag, String msg) {
		Log.e(tag(tag), msg(msg));
	}

	public static void error(String tag, String msg, Throwable t) {
		Log.e(tag(tag), msg(msg), t);
	}
}
