/*
 * Builds the timer table's content URIs and reads the row id back from an item URI.
 */
package com.dradatro.android.timer.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class TimerContract implements BaseColumns{
	public static final Uri CONTENT_URI = TimerAuthority.AUTHORITY_URI.
			buildUpon().
			appendPath("timer").
			build();
	
	public static Uri buildUri(String id){
		return CONTENT_URI.buildUpon().
				appendPath(id).
				build();
	}
	
	public static String getIdFromUri(final Uri uri){
		// timer/7 gives "7"; a one-segment URI such as CONTENT_URI throws.
		return uri.getPathSegments().get(1);
	}
}
