/*
 * Gives every screen two progress indicators. One is a spinner in the action bar, driven by a flag
 * that the options menu reads each time it is rebuilt; the other is a modal progress dialog.
 */
package com.dradatro.android.common.ui.activities.base;

import android.app.ProgressDialog;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.dradatro.android.common.StringResourceIds;

/** Base of the library's screens: a progress item in the action bar and a progress dialog. */
public class DradatroBaseFragmentActivity extends SherlockFragmentActivity {
	private boolean progressVisible;
	private ProgressDialog progressDialog;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is rebuilt after each invalidate, so the spinner item exists only while the
		// flag is set.
		if (progressVisible) {
			MenuItem item = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, StringResourceIds.loading);
			item.setActionView(new ProgressBar(this));
			item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
		return super.onCreateOptionsMenu(menu);
	}

	public void showProgress() {
		progressVisible = true;
		// Invalidating makes the framework call onCreateOptionsMenu again, which adds or drops the
		// item.
		supportInvalidateOptionsMenu();
	}

	public void hideProgress() {
		progressVisible = false;
		supportInvalidateOptionsMenu();
	}

	public void showProgressDialog() {
		// A dialog that is already showing is kept, so repeated calls do not stack dialogs.
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(this, null, getString(StringResourceIds.loading), true);
		}
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// The field is cleared even when the dialog was not showing, so the next show always
		// creates a fresh dialog.
		progressDialog = null;
	}
}
