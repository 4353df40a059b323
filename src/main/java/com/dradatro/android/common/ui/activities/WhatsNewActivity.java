/*
 * Pages through a list of what's-new items passed in the starting intent, then continues to an
 * optional target activity. onCreate reads the extras "fr", "showLogo", "whatsNew" and "class",
 * titles the screen with the installed version name, and connects a WhatsNewPagerAdapter and an
 * IndicatorLineView to the pager. Leaving through the menu or onExit reports how far the user
 * paged. Both exit paths start targetClass when it was resolved.
 */
package com.dradatro.android.common.ui.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.actionbarsherlock.view.MenuItem;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.MenuResources;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.adapters.WhatsNewPagerAdapter;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.util.AppLinkUtil;
import com.dradatro.android.common.util.DradatroUtils;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;
import com.dradatro.android.common.view.IndicatorLineView;
import com.dradatro.android.common.viewmodel.WhatsNewViewModel;

import java.util.ArrayList;

public class WhatsNewActivity extends DradatroBaseFragmentActivity
{
	private ViewPager pager;
	private ArrayList<WhatsNewViewModel> whatsNewItems;
	private Class<?> targetClass;
	private boolean isFirstRun = true;

	private boolean showLogo = false;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( LayoutResources.activity_whats_new_tour );
		Intent i = getIntent();
		// Each extra falls back to the field's initial value. A missing "fr" therefore counts as a
		// first run, and a missing "showLogo" hides the home icon and logo.
		isFirstRun = i.getBooleanExtra( "fr", isFirstRun );
		showLogo = i.getBooleanExtra( "showLogo", showLogo );
		if ( !showLogo )
		{
			getSupportActionBar().setDisplayShowHomeEnabled( false );
			getSupportActionBar().setDisplayUseLogoEnabled( false );
		}

		this.whatsNewItems = i.<WhatsNewViewModel>getParcelableArrayListExtra( "whatsNew" );

		// The target is passed by class name and resolved by reflection. An unknown or absent name
		// leaves targetClass null, and exiting then only finishes this screen.
		String className = i.getStringExtra( "class" );
		if ( className != null )
		{
			try
			{
				this.targetClass = Class.forName( className );
			}
			catch ( ClassNotFoundException e )
			{
				this.targetClass = null;
			}
		}

		String version;
		// Any failure while reading the version leaves the default title in place.
		try
		{
			PackageInfo packageInfo = getPackageManager().getPackageInfo( getPackageName(), 0 );
			version = packageInfo.versionName;
			this.setTitle(
					getString( StringResourceIds.whats_new_title, version ) );
			this.getSupportActionBar().setTitle(
					getString( StringResourceIds.whats_new_title, version ) );

		}
		catch ( Exception e )
		{

		}

		WhatsNewPagerAdapter adapter = new WhatsNewPagerAdapter( getSupportFragmentManager(), this, whatsNewItems );
		pager = (ViewPager) findViewById( IdResources.whats_new_pager );
		pager.setAdapter( adapter );

		IndicatorLineView line = (IndicatorLineView) findViewById( IdResources.line );
		line.setViewPager( pager );
	}

	@Override
	public boolean onCreateOptionsMenu(
			com.actionbarsherlock.view.Menu menu )
	{
		getSupportMenuInflater().inflate( MenuResources.menu_whats_new_tour, menu );

		MenuItem item = menu.findItem( IdResources.menu_whats_new_tour_gopro );
		if ( ApplicationStatus.getInstance().getProjectConfiguration().isPremium() )
		{
			item.setVisible( false );
		}

		return super.onCreateOptionsMenu( menu );
	}

	@Override
	public boolean onOptionsItemSelected(
			com.actionbarsherlock.view.MenuItem item )
	{
		int id = item.getItemId();

		if ( id == IdResources.menu_whats_new_tour_leave )
		{
			// Passes null as the view; onExit does not read its argument.
			onExit( null );
		}
		else if ( id == IdResources.menu_whats_new_tour_gopro )
		{
			openGoPro();
		}
		return super.onOptionsItemSelected( item );
	}

	private void openGoPro()
	{
		DradatroUtils.openUrl(
				this,
				AppLinkUtil.generateProAppStoreLink( this, "go_pro", "gopro_button_whats_new",
						ApplicationStatus.getInstance().getProjectConfiguration().getProAppSource(), "pro" ) );
	}

	public void onExit( View v )
	{
		// Percentage of items reached, counting the current page. For example, with 4 items and
		// page index 1 showing, the result is 100/4 * 2 = 50.
		int percent = Math.round( ( 100.0f / ( whatsNewItems.size() ) ) * ( pager.getCurrentItem() + 1 ) );
		// Only first runs with login type -1 report the exit percentage.
		if ( isFirstRun && ApplicationStatus.getInstance().getProjectConfiguration().getLoginType() == -1 )
		{
			( (RegistrationTracker) ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker() ).trackWhatsNewExit( percent );
		}
		if ( targetClass != null )
		{
			startActivity( new Intent( getApplicationContext(), targetClass ) );
		}
		finish();
	}

	@Override
	public void onBackPressed()
	{
		if ( targetClass != null )
		{
			startActivity( new Intent( getApplicationContext(), targetClass ) );
		}
		// The target is started before the default back handling finishes this screen. Unlike
		// onExit, no exit percentage is tracked here.
		super.onBackPressed();
	}
}
