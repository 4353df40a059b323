package com.dradatro.android.common.ui.activities;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.myfitnesspal.android.api.MFPImpl;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;
import com.dradatro.android.common.view.ActivityTitleView;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.dradatro.android.webservice.WebService;

/**
 * activity for My Fitness Pal connection
 */
public class PartnerSettingsActivity extends MFPImpl
{
	/**
	 * button connection string
	 */
	private TextView connectButtonText;

	/**
	 * connect note text
	 */
	private TextView noteText;

	/**
	 * authorization button
	 */
	LinearLayout authorizeButton;

	/**
	 * progress bar to show when started/stopped background tasks
	 */
	ProgressBar progressBar;

	/**
	 * The project log tag, under which MfpDisconnectCallback logs. It is read when the instance is
	 * constructed, so the project configuration must already exist.
	 */
	final String logTag = ApplicationStatus.getInstance().getProjectConfiguration().getFlavor();

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		a( "YOUR_MFP_CLIENT_ID" );
		super.onCreate( savedInstanceState );
		setTitle( "" );

		setContentView( LayoutResources.settings_partners );

		// Views are bound first, because the click listener setup and the state update both
		// dereference these fields.
		bindViews();
		setupClickListeners();
		updateConnectionState();

	}

	@Override
	protected void onPostCreate( Bundle savedInstanceState )
	{
		super.onPostCreate( savedInstanceState );
		if ( ApplicationStatus.getInstance().getProjectConfiguration().getLoginType() == -1 )
		{
			( (RegistrationTracker) ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker() ).trackPartnerSettings();
		}

	}

	/**
	 * binds views of the screen on creation
	 */
	private void bindViews()
	{
		((ActivityTitleView) findViewById( IdResources.settings_partners_activity_title ))
				.setText( StringResourceIds.settings_partner_accounts_title );
		connectButtonText = (TextView) findViewById( IdResources.settings_partners_mfp_btn_authorize_txt );

		authorizeButton = (LinearLayout) findViewById( IdResources.settings_partners_mfp_btn_authorize );

		noteText = (TextView) findViewById( IdResources.settings_partners_mfp_note );

		progressBar = (ProgressBar) findViewById( IdResources.settings_partners_mfp_btn_authorize_progress_bar );
	}

	/**
	 * sets the given progress bar to visible or invisible
	 * 
	 * @param visible true if the progress bar should be set to visible, false for invisible
	 */
	void setProgressVisible( final ProgressBar progress, final boolean visible )
	{
		runOnUiThread( new ProgressVisibilityRunnable( this, progress, visible ) );

	}

	/**
	 * sets the click listener of the authorization button
	 */
	private void setupClickListeners()
	{
		authorizeButton.setOnClickListener( new AuthorizeClickListener( this ) );

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The connection state is re-read on every resume, not only on creation.
		updateConnectionState();
	}

	/**
	 * updates the connection state between the user's account and My Fitness Pal
	 */
	void updateConnectionState()
	{
		// There are three states: not logged in shows the login label, connected shows disconnect,
		// and otherwise it shows connect.
		if ( ViewModel.getInstance().getSettingsViewModel().getUserSettings().isUserLoggedIn() )
		{
			if ( isMfpConnected() )
			{
				connectButtonText.setText( StringResourceIds.disconnect );
				noteText.setText( StringResourceIds.settings_partner_accounts_mfp_connected_note );
			}
			else
			{
				connectButtonText.setText( StringResourceIds.connect );
				noteText.setText( StringResourceIds.settings_partner_accounts_mfp_not_connected_note );
			}
		}
		else
		{
			connectButtonText.setText( StringResourceIds.login );
			noteText.setText( StringResourceIds.settings_partner_accounts_mfp_not_logged_in );
		}

		// The button is enabled after every update, whatever the state.
		authorizeButton.setEnabled( true );

	}

	/**
	 * starts the mfp authorization process
	 */
	final void connectMyFitnessPal()
	{
		a( "diary", new MfpAuthorizeListener( this ), new MfpAuthorizeErrorListener( this ) );
	}

	final void refreshOnUiThread()
	{
		runOnUiThread( new RefreshConnectionStateRunnable( this ) );
	}

	/**
	 * Disconnects on the web service. The local flag is cleared by MfpDisconnectCallback, and only
	 * on success.
	 */
	final void disconnectMyFitnessPal()
	{
		// sync with web service
		WebService.disconnectMyFitnessPal( new MfpDisconnectCallback( this ) );
	}

	/**
	 * displays a connection problem notification
	 * 
	 * @param errorCode the request code about what sort of problem may be evident
	 * @param noNetwork if there is a network connection at all
	 * @param connecting if the provided error is with connect or disconnect
	 */
	void showConnectionError( int errorCode, boolean noNetwork, boolean connecting )
	{
		// MIN_VALUE marks "no message". Every branch below assigns an id, so a message is always
		// posted.
		int messageId = Integer.MIN_VALUE;
		if ( noNetwork )
		{
			// no connection to host(tablet/phone) or not able to reach the web service
			if ( connecting )
			{
				messageId = StringResourceIds.settings_partner_accounts_mfp_error_cannot_connect;
			}
			else
			{
				messageId = StringResourceIds.settings_partner_accounts_mfp_error_cannot_disconnect;
			}

		}
		else
		{
			switch ( errorCode )
			{
			// Codes -7 and 402 ask the user to log in again. Code 400 always gives the disconnect
			// message, whatever connecting is. Code -500 is a network error, and anything else is
			// a server error.
			case -7:
			case 402:
				messageId = StringResourceIds.error_invalid_user_or_password_relogin;
				break;
			case 400:
				messageId = StringResourceIds.settings_partner_accounts_mfp_error_cannot_disconnect;
				break;
			case -500:
				messageId = StringResourceIds.network_error;
				break;
			default:
				messageId = StringResourceIds.network_error_server;
				break;

			}

		}
		if ( messageId != Integer.MIN_VALUE )
		{

			runOnUiThread( new ConnectionErrorRunnable( this, messageId ) );

		}
	}

	/**
	 * The flag lives in the shared user settings, not in this activity. isMfpConnected reads the
	 * same value.
	 */
	final void markMfpConnected()
	{
		ViewModel.getInstance().getSettingsViewModel().getUserSettings().isMyFitnessPalConnected.set( true );
	}

	final void markMfpDisconnected()
	{
		ViewModel.getInstance().getSettingsViewModel().getUserSettings().isMyFitnessPalConnected.set( false );
	}

	/**
	 * returns if my fitness pal is connected or not
	 * 
	 * @return True if MyFitness pal is connected, false if not
	 */
	final boolean isMfpConnected()
	{
		return ViewModel.getInstance().getSettingsViewModel().getUserSettings().isMyFitnessPalConnected.get();
	}

}
