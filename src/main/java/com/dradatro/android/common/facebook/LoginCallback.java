package com.dradatro.android.common.facebook;

/**
 * Interface to communicate the result of a login with facebook
 */
public interface LoginCallback {

	/**
	 * Invoked after the user finished the login process
	 */
	public void onLoginSuccess();

	/**
	 * Invoked if an error occurred during the login process of the user
	 */
	public void onLoginError();
}
