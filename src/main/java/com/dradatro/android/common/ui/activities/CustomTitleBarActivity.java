/*
 * Deprecated base activity whose window uses a custom title layout with a circular progress bar.
 * Subclasses supply the title layout through getTitleBarFeature and the content either as a layout
 * id or as a View. onCreate sets up the window, the content, the title, optional activity tracking
 * and the progress bar reference. The other lifecycle callbacks report start and stop to the
 * registration tracker, refresh notification settings on resume, and on destroy remove the
 * activity from a static list and from BrandingManager.
 */
package com.dradatro.android.common.ui.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.util.BrandingManager;
import com.dradatro.android.common.util.log.Logger;

import java.util.LinkedList;
import java.util.List;

/**
 * Activity with a custom title bar containing a progress bar.
 */
@Deprecated
public abstract class CustomTitleBarActivity extends SherlockFragmentActivity {
	/**
	 * Static and shared by every subclass: each instance is added in onCreate and removed in
	 * onDestroy, so it lists the instances not yet destroyed.
	 */
	private static final List<Activity> activeActivities = new LinkedList<Activity>();

	private boolean titleBarReady = false;
	/**
	 * Layout resource for the custom title; it is applied after the content view is set.
	 */
	protected abstract int getTitleBarFeature();
	private boolean resumed = false;

	/**
	 * @return the layout resource id used as content view, or 0 to use {@link #getContentView()}
	 */
	protected int getContentLayout() {
		return 0;
	}

	protected View getContentView() {
		return null;
	}

	private ProgressBar progressBar;

	@Override
	@TargetApi(9)
	protected void onCreate(Bundle savedInstanceState) {
		// allow network access on the main thread
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
		}
		activeActivities.add(this);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		// Android requires window features to be requested before setContentView, so this must
		// stay above the content calls.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

		int layoutId = getContentLayout();
		View content = getContentView();
		// A nonzero layout id wins over a View; if the id is 0 and the View is null, no content
		// view is set.
		if (layoutId != 0) {
			setContentView(layoutId);
		} else if(content != null) {
			setContentView(content);
		}

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, getTitleBarFeature());

		// Runs only when the project configuration enables activity tracking.
		if (ApplicationStatus.getInstance().getProjectConfiguration().isActivityTrackingEnabled()) {
			com.android.a.a.a_2.a(getApplicationContext()).a(this);
		}

		initProgressBar();
	}

	protected void initProgressBar(){
		// Protected so subclasses can look the bar up another way; if the id is not in the window,
		// findViewById returns null and progressBar stays null.
		progressBar = (ProgressBar) findViewById(IdResources.titlebar_prb_circular);
	}

	@Override
	protected void onResume() {
		super.onResume();

		com.android.a.a.a_2.a(getApplicationContext()).b(this);

		updateNotifications();
	}

	private void updateNotifications() {
		boolean enableNotifications = ApplicationStatus.getInstance().getProjectConfiguration().isNotificationEnabled();
		// Passes the current enabled flag and the concrete subclass so the configuration can
		// update its notification for this screen.
		ApplicationStatus.getInstance().getProjectConfiguration().updateNotification(getApplicationContext(), enableNotifications, this.getClass());
		Logger.debug(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(), "Notification is on " + this.getClass());
	}

	@Override
	protected void onStart() {
		super.onStart();
		ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker().reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker().reportActivityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping the instance here keeps the static list from holding destroyed activities.
		activeActivities.remove(this);

		BrandingManager.getInstance(this).removeHandler(this);
	}
}
