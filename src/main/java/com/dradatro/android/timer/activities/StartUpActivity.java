/*
 * Opens the timer screen from TimerUtils' intent, then finishes so this activity doesn't stay on
 * the back stack.
 */
package com.dradatro.android.timer.activities;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.dradatro.android.timer.support.TimerUtils;

public class StartUpActivity extends SherlockActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        startActivity(TimerUtils.createTimerIntent(this));
        finish();
	}
	
}
