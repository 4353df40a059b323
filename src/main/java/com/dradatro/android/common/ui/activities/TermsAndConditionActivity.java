package com.dradatro.android.common.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.util.WhatsNewHelper;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;

/**
 * provides an activity in which users can accept the terms and conditions.
 */
public class TermsAndConditionActivity extends DradatroBaseFragmentActivity
{
	ProgressDialog progressDialog;
	/**
	 * the web view that displays the terms and conditions
	 */
	private WebView webView;

	/**
	 * if the user has accepted the terms and conditions
	 */
	private boolean accepted = false;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( LayoutResources.terms_and_condition );

		webView = (WebView) findViewById( IdResources.terms_and_conditions_webview );

		webView.setWebViewClient( new TermsWebViewClient( this ) );

		webView.loadUrl( ApplicationStatus.getInstance().getTermsUrl() );
	}

	/**
	 * callback that accepts the terms and conditions and redirects the user to the target activity
	 * 
	 * @param v the accept button that was clicked
	 */
	public void onAccept( View v )
	{
		// The flag is stored before navigating, so LoginSelectionActivity skips this screen next
		// time.
		ApplicationStatus.getInstance().getProjectConfiguration().setTermsAccepted( true );
		Class<?> cls = ApplicationStatus.getInstance().getProjectConfiguration().getMainActivityClass();

		if ( WhatsNewHelper.hasNewVersion( this ) )
		{
			WhatsNewHelper.showWhatsNew( this, ApplicationStatus.getInstance().getProjectConfiguration().getWhatsNewViewModels( getApplicationContext() ), cls, true );
		}
		else
		{
			Intent intent = new Intent( TermsAndConditionActivity.this, cls );
			// If the target is already in the task, the activities above it are cleared.
			intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
			startActivity( intent );
		}

		// Set before finish() so that onStop reports an accepted exit. Leaving any other way
		// reports false.
		accepted = true;
		finish();

	}

	@Override
	public void onStop()
	{
		super.onStop();
		if ( ApplicationStatus.getInstance().getProjectConfiguration().getLoginType() == -1 )
		{
			( (RegistrationTracker) ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker() ).trackTermsExit( accepted );
		}
	}
}
