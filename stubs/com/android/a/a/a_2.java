// Stand-in for the activity-tracking agent: plain stand-in that logs activity starts
// and resumes.
package com.android.a.a;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class a_2 {
	private static a_2 instance;

	public static synchronized a_2 a(Context context) {
		if (instance == null) instance = new a_2();
		return instance;
	}

	public void a(Activity activity) {
		Log.d("ActivityTracking", "start " + activity.getClass().getName());
	}

	public void b(Activity activity) {
		Log.d("ActivityTracking", "resume " + activity.getClass().getName());
	}
}
