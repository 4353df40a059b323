/*
 * Decides whether a what's-new screen is due and opens it. hasNewVersion compares the installed
 * versionCode with the one stored in general settings. Showing the screen stores the current
 * versionCode, so hasNewVersion returns false afterwards until the installed code rises again.
 * With no entries, the target activity is started directly.
 */
package com.dradatro.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.dradatro.android.common.ui.activities.WhatsNewActivity;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.dradatro.android.common.viewmodel.WhatsNewViewModel;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Helper class to handle WhatsNewActivity
 * 
 */

public class WhatsNewHelper
{

	public static boolean hasNewVersion( final Context context )
	{
		// get current versionCode
		try
		{
			// If the package info lookup fails, the method reports no new version.
			int versionCode = context.getPackageManager().getPackageInfo( context.getPackageName() , 0 ).versionCode;
			
			if ( ViewModel.getInstance().getSettingsViewModel().getGeneralSettings().versionCode.get().intValue() < versionCode )
			{
				return true;
			}
		}
		catch ( PackageManager.NameNotFoundException e )
		{
		}
		
		return false;
	}

	public static void showWhatsNew( final Activity context, final Vector<WhatsNewViewModel> whatsnew, final Class<?> clazz, final boolean isFirstRun )
   {
	   showWhatsNewInternal( context , whatsnew , clazz , isFirstRun , false );
   }
	
	public static void showWhatsNewInternal( final Activity context, final Vector<WhatsNewViewModel> whatsnew, final Class<?> clazz, final boolean isFirstRun, final boolean showLogo )
	{
		if ( whatsnew != null && !whatsnew.isEmpty() )
		{
			// update versionCode from settingsViewModel
			try
			{
				int versionCode = context.getPackageManager().getPackageInfo( context.getPackageName() , 0).versionCode;
				
				ViewModel.getInstance().getSettingsViewModel().getGeneralSettings().versionCode.set( Integer.valueOf( versionCode ) );
			}
			catch ( PackageManager.NameNotFoundException e )
			{
			}

			// show whatsnew
			Intent intent = new Intent( context.getApplicationContext(), WhatsNewActivity.class );

			// The entries go as a parcelable ArrayList copy of the Vector. The class name is added
			// only when clazz is non-null.
			intent.putParcelableArrayListExtra( "whatsNew", new ArrayList<WhatsNewViewModel>( whatsnew ) );

			if ( clazz != null )
			   intent.putExtra( "class", clazz.getName() );

			intent.putExtra( "fr", isFirstRun );

			intent.putExtra( "showLogo", showLogo );

			context.startActivity( intent );

			return;
		}

		// Null or empty entries skip the screen and leave the stored versionCode unchanged.
		context.startActivity( new Intent( context , clazz ) );
	}
}
