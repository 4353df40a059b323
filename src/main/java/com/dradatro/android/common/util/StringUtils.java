package com.dradatro.android.common.util;

/**
 * True for null or zero-length strings; whitespace counts as content.
 */
public class StringUtils {
	public static boolean isEmpty( final String value ) {
		return value == null || value.length() == 0;
	}
}
