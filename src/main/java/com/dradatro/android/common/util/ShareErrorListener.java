/*
 * Turns a failed share request into user feedback. onError may arrive on any thread, so it posts a
 * ShareErrorRunnable to the activity's UI thread, which calls onShareError. That method logs the
 * failure, reports an unsuccessful result for the request type, and shows a dialog chosen by
 * network and error code.
 */
package com.dradatro.android.common.util;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.dradatro.android.webservice.callback.ResultListener;

public abstract class ShareErrorListener implements ResultListener
{
   final ActivityTask base;
  
	/**
	 * Network id this listener reports for: 4 is Twitter, 8 Facebook, 2 Google+. Any other value
	 * only logs and reports the result.
	 */
	private int requestType;
	
	public ShareErrorListener( ActivityTask base, final int requestType )
	{
	   this.base = base;
	  
		this.requestType = requestType;
	}
	
	@Override
	public void onError( final int code, final Exception e, final String msg )
	{ 
		base.activity.runOnUiThread( new ShareErrorRunnable( this, code, e, msg ) );
	}

	final void onShareError( final int code, final Exception e, final String msg )
	{
		Logger.error( base.tag, "Sharing on " + requestType + " failed: " + code + ", msg: " + msg, e );
		
		// The failure result is reported first, with a null message, before any dialog is shown.
		base.onResult( requestType , false , null );
		
		if ( requestType == 4 )
		{
			//TWITTER
			
			new ShowTwitterErrorRunnable( base ).run();
		}
		else if ( requestType == 8 )
		{
			//FACEBOOK
			
			switch( code )
			{
			// Code -8 shows the general Facebook error, passing the task's login handler and the
			// current logged-in state.
			case( -8 ):
				{
				   String message = base.activity.getString( StringResourceIds.error_share_social_networks_general , base.activity.getString( StringResourceIds.facebook ) );
				
				   boolean userLoggedIn = ViewModel.getInstance().getSettingsViewModel().getUserSettings().isUserLoggedIn();
                  
				   WeightHeightDialogs.showErrorDialog( base.activity, message, StringResourceIds.error_share_facebook_title, base.loginHandler, userLoggedIn );
				}
				break;
				
			// Code -500 shows the network error text; every other code shows the server error
			// text.
			case( -500 ):
				{
					WeightHeightDialogs.showDialog( base.activity, WeightHeightDialogs.createDialogFromResources( base.activity , StringResourceIds.error_share_facebook_title, StringResourceIds.network_error, StringResourceIds.ok ) );
				}
				break;
				
			default:
				{
					WeightHeightDialogs.showDialog( base.activity, WeightHeightDialogs.createDialogFromResources( base.activity , StringResourceIds.error_share_facebook_title , StringResourceIds.network_error_server,  StringResourceIds.ok ) );
				}
				break;
			}
		}
		else if ( requestType == 2 )
		{
			//GOOGLE +
			
			switch( code )
			{
			case( -500 ):
				{
					WeightHeightDialogs.showDialog( base.activity, WeightHeightDialogs.createDialogFromResources( base.activity , StringResourceIds.error_share_gplus_title, StringResourceIds.network_error, StringResourceIds.ok ) );
				}
				break;
				
			default:
				{
					WeightHeightDialogs.showDialog( base.activity, WeightHeightDialogs.createDialogFromResources( base.activity , StringResourceIds.error_share_gplus_title , StringResourceIds.network_error_server,  StringResourceIds.ok ) );
				}
				break;
			}
		}
	}
}
