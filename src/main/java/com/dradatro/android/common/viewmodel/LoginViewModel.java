/*
 * Binds email and password fields and three commands to a layout. login and loginWithFacebook both
 * end in WebService.login with a Listener that closes the progress dialog and, on success,
 * requests the user profile. Call setShouldReturnResult before a login starts, because each
 * Listener reads the flag when it is built.
 */
package com.dradatro.android.common.viewmodel;

import android.content.Intent;
import android.view.View;

import com.dradatro.android.common.facebook.FacebookLoginListener;
import com.dradatro.android.common.facebook.FacebookSession;
import com.dradatro.android.common.facebook.LoginCallback;
import com.dradatro.android.common.ui.activities.ResetPasswordActivity;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;
import com.dradatro.android.common.util.network.LoginNetworkListener;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.common.util.network.UserDataListener;
import com.dradatro.android.webservice.WebService;

import gueei.binding.Command;
import gueei.binding.Observable;

/**
 * The login screen: e-mail and password, or Facebook. A login that succeeds stores the user,
 * fetches the profile (/users/me) and goes on to the main screen, or returns RESULT_OK when the
 * screen was started for a result.
 */
public class LoginViewModel
{
	public Observable<CharSequence> email = new Observable<CharSequence>(CharSequence.class, "");
	public Observable<CharSequence> password = new Observable<CharSequence>(CharSequence.class, "");
	private boolean shouldReturnResult;

	public Command login = new Command()
	{
		@Override
		public void Invoke(View view, Object... args)
		{
			// The view must sit in a DradatroBaseFragmentActivity, or the cast throws.
			DradatroBaseFragmentActivity activity = (DradatroBaseFragmentActivity) view.getContext();
			// The e-mail is trimmed, while the password is taken exactly as typed.
			String mail = email.get().toString().trim();
			String pw = password.get().toString();
			activity.showProgressDialog();
			// An e-mail login passes its request as the first argument and no Facebook token; the
			// Facebook path below does the reverse.
			WebService.login(RequestFactory.loginRequest(mail, pw), null, new Listener(activity, mail, pw, null, 0, true));
		}
	};

	public Command loginWithFacebook = new Command()
	{
		@Override
		public void Invoke(View view, Object... args)
		{
			final DradatroBaseFragmentActivity activity = (DradatroBaseFragmentActivity) view.getContext();
			// The progress dialog appears only after Facebook authorization succeeds; a failed
			// authorization shows the login error dialog and sends no request.
			FacebookSession.getInstance().authorize(activity, new FacebookLoginListener(new LoginCallback()
			{
				public void onLoginSuccess()
				{
					String token = FacebookSession.getInstance().getAccessToken();
					long expires = FacebookSession.getInstance().getAccessExpires();
					activity.showProgressDialog();
					WebService.login(null, RequestFactory.facebookLoginRequest(token), new Listener(activity, null, null, token, expires, false));
				}

				public void onLoginError()
				{
					WeightHeightDialogs.showLoginError(activity);
				}
			}));
		}
	};

	public Command resetPassword = new Command()
	{
		@Override
		public void Invoke(View view, Object... args)
		{
			view.getContext().startActivity(new Intent(view.getContext(), ResetPasswordActivity.class));
		}
	};

	public void setShouldReturnResult(boolean shouldReturnResult)
	{
		this.shouldReturnResult = shouldReturnResult;
	}

	/** Hands the Facebook authorization result (request code 100) to the session. */
	public void authorizeCallback(int requestCode, int resultCode, Intent data)
	{
		FacebookSession.getInstance().onAuthorizeResult(requestCode, resultCode, data);
	}

	/**
	 * A non-static inner class, so it can read shouldReturnResult when constructed.
	 */
	private class Listener extends LoginNetworkListener
	{
		private final DradatroBaseFragmentActivity activity;

		Listener(DradatroBaseFragmentActivity activity, String email, String password, String fbToken, long fbExpires, boolean rtLogin)
		{
			// super receives shouldReturnResult as it is now; changing it later does not affect a
			// login already under way.
			super(activity, email, password, fbToken, fbExpires, false, rtLogin, shouldReturnResult, true);
			this.activity = activity;
		}

		@Override
		public void onSuccess(int statusCode, Object result)
		{
			// super runs first, so its handling of the result comes before the profile request.
			super.onSuccess(statusCode, result);
			WebService.getUserProfile(RequestFactory.userRequest(null), new UserDataListener(activity));
		}

		@Override
		protected void onFinished()
		{
			// Closes the dialog that was shown before WebService.login.
			activity.dismissProgressDialog();
		}

		@Override
		protected boolean doShowErrorDialog()
		{
			return true;
		}

		/**
		 * Adds no extras to the intent.
		 */
		@Override
		protected void putExtras(Intent intent)
		{
		}
	}
}
