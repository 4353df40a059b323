/*
 * Opens a cancelable progress dialog when the terms page starts loading and closes it when loading
 * finishes or fails. The dialog lives in the activity's progressDialog field, which both paths
 * read and write.
 */
package com.dradatro.android.common.ui.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradatro.android.common.StringResourceIds;

/**
 * Shows a progress dialog while the terms page loads.
 */
class TermsWebViewClient extends WebViewClient
{
	private final TermsAndConditionActivity activity;

	TermsWebViewClient( TermsAndConditionActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void onPageStarted( WebView view, String url, Bitmap favicon )
	{
		// At most one dialog is shown, so a second page start reuses it, and no dialog opens on an
		// activity that is finishing.
		if ( activity.progressDialog == null && !activity.isFinishing() )
		{
			activity.progressDialog = ProgressDialog.show( activity, null, activity.getString( StringResourceIds.loading ), true, true );
		}
	}

	@Override
	public void onPageFinished( WebView view, String url )
	{
		dismiss();
	}

	@Override
	public void onReceivedError( WebView view, int errorCode, String description, String failingUrl )
	{
		dismiss();
	}

	private void dismiss()
	{
		if ( activity.progressDialog != null )
		{
			activity.progressDialog.dismiss();
			// Clearing the field lets the next page start open a new dialog.
			activity.progressDialog = null;
		}
	}
}
