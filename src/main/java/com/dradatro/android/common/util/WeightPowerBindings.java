/*
 * Formats dates in the default locale's medium style, creating a DateFormat on each call so no
 * formatter is shared between threads.
 */
package com.dradatro.android.common.util;

import java.text.DateFormat;
import java.util.Date;

/** Formatting helpers for bound values. */
public final class WeightPowerBindings {
	private WeightPowerBindings() {}

	/** The date in the locale's medium style, e.g. "Mar 5, 1990". */
	public static String formatDate(Date date) {
		return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
	}
}
