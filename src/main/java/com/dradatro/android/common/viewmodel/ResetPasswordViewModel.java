/*
 * Checks the e-mail address locally, then calls WebService.resetPassword and maps the outcome to a
 * dialog message. Every dialog goes through show, which also closes the progress dialog.
 */
package com.dradatro.android.common.viewmodel;

import android.view.View;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.webservice.WebService;
import com.dradatro.android.webservice.callback.ResultListener;
import com.dradatro.android.timer.R;

import gueei.binding.Command;
import gueei.binding.Observable;

/**
 * Asks the server (/auth/resetPassword) to send a new password to the entered e-mail address and
 * tells the user whether that worked.
 */
public class ResetPasswordViewModel
{
	public Observable<CharSequence> email = new Observable<CharSequence>(CharSequence.class, "");

	public Command resetPassword = new Command()
	{
		@Override
		public void Invoke(View view, Object... args)
		{
			final DradatroBaseFragmentActivity activity = (DradatroBaseFragmentActivity) view.getContext();
			String mail = email.get().toString().trim();
			// Invalid addresses, including an empty field, are rejected before any request is sent
			// or any progress dialog is shown.
			if (!android.util.Patterns.EMAIL_ADDRESS.matcher(mail).matches())
			{
				show(activity, R.string.forgot_password_titel, StringResourceIds.error_invalid_email);
				return;
			}
			activity.showProgressDialog();
			WebService.resetPassword(RequestFactory.resetPasswordRequest(mail), new ResultListener()
			{
				public void onSuccess(int statusCode, Object result)
				{
					show(activity, R.string.forgot_password_titel, R.string.forgot_password_email_successful);
				}

				public void onError(int statusCode, Exception exception, String response)
				{
					// Status 404 gives forgot_password_email_not_found, -500 gives network_error,
					// and any other status gives network_error_server.
					show(activity, R.string.forgot_password_titel, statusCode == 404 ? R.string.forgot_password_email_not_found
							: statusCode == -500 ? StringResourceIds.network_error : StringResourceIds.network_error_server);
				}
			});
		}
	};

	private static void show(final DradatroBaseFragmentActivity activity, final int title, final int body)
	{
		// The listener callbacks reach show from whatever thread calls them, so the dialog work is
		// posted to the UI thread.
		activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				activity.dismissProgressDialog();
				WeightHeightDialogs.showDialog(activity, WeightHeightDialogs.createDialogFromResources(activity, title, body, StringResourceIds.ok));
			}
		});
	}
}
