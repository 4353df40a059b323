/*
 * Sets up app-wide singletons at process start, in this order: settings first, then the timer view
 * model's context, application status, logging, the binding library and analytics, with the
 * framework's onCreate called last.
 */
package com.dradatro.android.timer;

import android.app.Application;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.common.util.settings.AppSettings;
import com.dradatro.android.timer.support.TimerAnalytics;
import com.dradatro.android.timer.viewmodel.TimerViewModel;

import gueei.binding.Binder;

public class TimerApplication extends Application {
	
	@Override
	public void onCreate() {	
		AppSettings.initializeSetting(this);
		
		TimerViewModel.getInstance().setApplicationContext(getApplicationContext());
		
		ApplicationStatus.getInstance().init(this);
		
		Logger.init();
		Binder.init(this);
		TimerAnalytics.initAnalytics(this);
		super.onCreate();
	}
}
