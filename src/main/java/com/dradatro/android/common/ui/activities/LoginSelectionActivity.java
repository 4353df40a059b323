package com.dradatro.android.common.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.compuware.CompuwareUtils;
import com.dradatro.android.common.facebook.FacebookSession;
import com.dradatro.android.common.facebook.MeResponse;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.util.WhatsNewHelper;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;
import com.dradatro.android.webservice.WebService;

/**
 * An activity that allows users to choose for their preferred method of creating a new account/logging in. After pressing RemindMeLater, the users will be redirected to the targetActivity set via
 * ProjectConfiguration.
 */
public class LoginSelectionActivity extends DradatroBaseFragmentActivity
{

	/**
	 * the Facebook authentication progress view
	 */
	private View fbProgressView;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		setContentView( LayoutResources.register_login_selection );

		// The info text stays visible only when the configured login type is 1. Every other type
		// hides it.
		if ( ApplicationStatus.getInstance().getProjectConfiguration().getLoginType() != 1 )
		{
			this.findViewById( IdResources.login_selection_txt_info ).setVisibility( View.GONE );
		}

		// Both fades last 800 ms. The button uses an accelerating fade, so it starts fainter than
		// the linearly fading layout and ends at the same moment.
		Animation fadeInAnimation = AnimationUtils.loadAnimation( this, android.R.anim.fade_in );
		fadeInAnimation.setDuration( 800 );
		fadeInAnimation.setInterpolator( new AccelerateInterpolator() );

		Animation fadeInAnimationLinear = AnimationUtils.loadAnimation( this, android.R.anim.fade_in );
		fadeInAnimationLinear.setInterpolator( new LinearInterpolator() );
		fadeInAnimationLinear.setDuration( 800 );
		this.findViewById( IdResources.login_selection_ll ).startAnimation( fadeInAnimationLinear );

		findViewById( IdResources.login_selection_btn_remind_me_later ).startAnimation( fadeInAnimation );
	}

	/**
	 * called after clicking the sign up with e-mail button
	 * 
	 * @param v the signup button that was clicked
	 */
	public void onSignUpWithEmail( View v )
	{
		// The registration tracker is called only for login type -1, and the cast assumes the
		// configured tracker is a RegistrationTracker. The Compuware event is reported for every
		// login type.
		if ( ApplicationStatus.getInstance().getProjectConfiguration().getLoginType() == -1 )
		{
			( (RegistrationTracker) ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker() ).trackSignUpWithEmail();
		}
		CompuwareUtils.reportEvent( "Register.Email" );

		goToEmailRegistration();
	}

	/**
	 * This screen is finished here. Register1Activity starts it again itself when the user presses
	 * back.
	 */
	final void goToEmailRegistration()
	{
		startActivity( new Intent( LoginSelectionActivity.this, Register1Activity.class ) );
		finish();
	}

	/**
	 * May be called off the UI thread. The throwable may be null, and only the log call differs in
	 * that case. The error display is always posted to the UI thread.
	 */
	final void showFBRegistrationError( String tag, Throwable e )
	{
		if ( e != null )
		{
			Logger.log( ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(), "LoginSelectionActivity::showFBRegistrationError " + tag, e );
		}
		else
		{
			Logger.log( ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(), "LoginSelectionActivity::showFBRegistrationError " + tag );
		}

		runOnUiThread( new FacebookErrorRunnable( this ) );

	}

	/**
	 * Can be called from a background callback. The visibility change is posted to the UI thread.
	 */
	final void postFacebookProgress( final boolean visible )
	{
		runOnUiThread( new FacebookProgressRunnable( this, visible ) );
	}

	/**
	 * Touches the view directly, so it must run on the UI thread. The progress view is looked up
	 * once and then reused.
	 */
	final void setFacebookProgressVisible( boolean visible )
	{
		if ( fbProgressView == null )
		{
			fbProgressView = findViewById( IdResources.login_selection_fb_progress );

		}

		if ( visible )
		{
			fbProgressView.setVisibility( View.VISIBLE );
		}
		else
		{
			fbProgressView.setVisibility( View.GONE );

		}
	}

	/**
	 * callback after clicking the sign up with facebook button starts the Auth process with facebook
	 * 
	 * @param view the button that was clicked to start this action
	 */
	public void onSignUpWithFacebook( View view )
	{
		Logger.log( ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(), "LoginSelectionActivity::onSignUpWithFacebook" );
		// The cached view is refreshed before the progress is shown, so this click always sees the
		// current layout's view.
		fbProgressView = findViewById( IdResources.login_selection_fb_progress );
		setFacebookProgressVisible( true );

		// The cast assumes the clicked view's context is an Activity.
		final Activity activity = (Activity) view.getContext();
		FacebookSession.getInstance().authorize( this, new FacebookAuthListener( this, activity ) );
	}

	@Override
	protected void onActivityResult( final int requestCode, final int resultCode, final Intent data )
	{
		super.onActivityResult( requestCode, resultCode, data );
		Logger.log( ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(), "LoginSelectionActivity::onActivityResult. requestCode = " + requestCode + ", resultCode = " + resultCode +
				", intent = " + data );

		// Request code 100 is forwarded to the Facebook session. Code 123 is the one used by
		// onAlreadyMember, and this screen closes only on RESULT_OK.
		switch ( requestCode )
		{
		case 100:
			FacebookSession.getInstance().onAuthorizeResult( requestCode, resultCode, data );
			break;
		case 123:
			if ( resultCode == Activity.RESULT_OK )
			{
				finish();
			}

		}

	}

	/**
	 * starts the login activity when the users presses the Already a member button
	 * 
	 * @param view the button that was clicked
	 */
	public void onAlreadyMember( View view )
	{
		// Request code 123 must match the case in onActivityResult.
		startActivityForResult( new Intent( LoginSelectionActivity.this, LoginActivity.class ), 123 );

	}

	@Override
	public void onBackPressed()
	{
		// The project configuration handles the back press before the default handling finishes
		// the activity.
		ApplicationStatus.getInstance().getProjectConfiguration().handleBackPress( getApplicationContext() );
		super.onBackPressed();
	}

	/**
	 * called when the remind me later button was clicked
	 * 
	 * @param v the RemindMeLater button that was clicked
	 */
	public void onRemindMeLater( View v )
	{
		// The target class is opened only once the terms are accepted. Until then the terms screen
		// takes over, and on acceptance it forwards to the same target.
		if ( !ApplicationStatus.getInstance().getProjectConfiguration().hasAcceptedTerms() )
		{
			startActivity( new Intent( LoginSelectionActivity.this, TermsAndConditionActivity.class ) );

		}
		else
		{
			Class<?> cls = ApplicationStatus.getInstance().getProjectConfiguration().getMainActivityClass();

			// When the app version is new, What's New is shown first. It receives the target class
			// so it can open it afterwards.
			if ( WhatsNewHelper.hasNewVersion( this ) )
			{
				WhatsNewHelper.showWhatsNew( this, ApplicationStatus.getInstance().getProjectConfiguration().getWhatsNewViewModels( getApplicationContext() ), cls, true );
			}
			else
			{
				startActivity( new Intent( this, cls ) );
			}

		}

		finish();
		// The session ping is sent after finish() and keeps a reference to this activity through
		// its listener.
		checkFacebookSession();
	}

	/**
	 * called after a successful facebook authorization; starts the process of crating a new account with the information fromFacebook like email etc.
	 * 
	 * @param accessToken the facebook access token
	 * @param expires the date the token will expire
	 * @param fbResponse the response from Facebook
	 */
	public void onFacebookLoggedIn( MeResponse fbResponse, String accessToken, long expires )
	{
		if ( ApplicationStatus.getInstance().getProjectConfiguration().getLoginType() == -1 )
		{
			( (RegistrationTracker) ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker() ).trackSignUpWithFacebook();
		}
		CompuwareUtils.reportEvent( "Register.Facebook" );
		// continue on the UI thread
		runOnUiThread( new FacebookRegistrationRunnable( this, fbResponse, accessToken, expires ) );
	}

	private void checkFacebookSession()
	{

		WebService.getAppSettings( RequestFactory.configRequest(), new SessionCheckListener( this ) );

	}

	@Override
	public void onPostCreate( Bundle savedInstanceState )
	{
		super.onPostCreate( savedInstanceState );
		// The toast is shown only when the intent carries the logout extra and the activity is not
		// already finishing.
		if ( getIntent().hasExtra( "logoutInvalidFacebookSession" ) )
		{
			if ( !isFinishing() )
			{
				Toast.makeText( this, getString( StringResourceIds.facebook_logout_toast ), Toast.LENGTH_LONG ).show();
			}
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

}
