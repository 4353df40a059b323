/*
 * Builds the voiceFeedback table's content URIs and reads the row id back from an item URI.
 */
package com.dradatro.android.timer.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public final class VoiceFeedbackContract implements BaseColumns{
	public static final Uri CONTENT_URI = TimerAuthority.AUTHORITY_URI.
			buildUpon().
			appendPath("voiceFeedback").
			build();
	
	public static Uri buildUri(String id){
		return CONTENT_URI.buildUpon().
				appendPath(id).
				build();
	}
	
	public static String getIdFromUri(final Uri uri){
		// voiceFeedback/3 gives "3"; a one-segment URI such as CONTENT_URI throws.
		return uri.getPathSegments().get(1);
	}
}
