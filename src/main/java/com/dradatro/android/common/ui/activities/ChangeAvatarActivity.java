/*
 * Hosts a ChangeAvatarFragment and returns the cropped avatar's file path to the caller. The
 * fragment enables the Save item through onStatusChanged. Save crops and returns RESULT_OK with
 * the absolute path in the "photoPath" extra, or RESULT_CANCELED when cropping yields no file. Up
 * always cancels.
 */
package com.dradatro.android.common.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.MenuResources;
import com.dradatro.android.common.fragments.ChangeAvatarCallback;
import com.dradatro.android.common.fragments.ChangeAvatarFragment;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;

import java.io.File;

/**
 * Activity to change the user's avatar picture.
 * 
 */
public class ChangeAvatarActivity extends DradatroBaseFragmentActivity implements ChangeAvatarCallback {
	/**
	 * Fragment hosting change avatar functionality
	 */
	private ChangeAvatarFragment avatarFragment;
	/**
	 * Save stays hidden until the fragment reports onStatusChanged(true).
	 */
	private boolean saveEnabled = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.activity_change_avatar);
		// The reference is kept so Save can call cropAvatar on this instance.
		avatarFragment = ChangeAvatarFragment.newInstance();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportFragmentManager().beginTransaction().add(IdResources.container, avatarFragment).commit();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(MenuResources.menu_save, menu);
		MenuItem item = menu.findItem(IdResources.menu_save);
		// Because saveEnabled starts false, the first menu has no Save item.
		item.setVisible(saveEnabled);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			setResult(Activity.RESULT_CANCELED);
			finish();
		} else if (itemId == IdResources.menu_save) {
			// A null file means nothing usable was cropped, so the caller gets RESULT_CANCELED;
			// both branches finish the activity.
			File image = avatarFragment.cropAvatar();
			if (image != null) {
				Intent result = new Intent();
				result.putExtra("photoPath", image.getAbsolutePath());
				setResult(Activity.RESULT_OK, result);				
			} else {
				setResult(Activity.RESULT_CANCELED);
			}
			finish();
		}
		// Every item returns true, so no item reaches super.
		return true;
	}

	@Override
	public void onStatusChanged(boolean isEnabled) {
		// Invalidating makes onCreateOptionsMenu run again with the new saveEnabled value.
		saveEnabled = isEnabled;
		supportInvalidateOptionsMenu();
	}
}
