package com.dradatro.android.common.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.AsyncFacebookRunner.RequestListener;
import com.facebook.android.Facebook;
import com.facebook.android.Facebook.DialogListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.json.CalendarDeserializer;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.dradatro.android.webservice.ServiceCall;
import com.dradatro.android.webservice.WebService;
import com.dradatro.android.webservice.callback.ResultListener;

import at.dradatro.server.comm.resources.data.socialmedia.SocialMediaPostRequest;
import at.dradatro.server.comm.resources.data.socialmedia.SocialMediaPostResponse;

import java.util.Calendar;

/**
 * Encapsulates the Facebook authentication state and provides convenience
 * methods.
 */
public class FacebookSession {

	/** the Facebook permissions requested on authorization */
	public static final String[] PERMISSIONS = new String[] { "publish_stream", "email", "user_about_me", "user_birthday", "user_location" };
	private static FacebookSession instance = null;

	/** the renewal interval for facebook access token */
	public static long renewalInterval = 12 * 60 * 60 * 1000;

	/* the Facebook instance */
	private Facebook facebook;

	/* the helper class used to execute asynchronous Facebook requests */
	private final AsyncFacebookRunner asyncRunner;

	/**
	 * @return the singleton FacebookSession instance
	 */
	public static FacebookSession getInstance() {

		// Created on first use. The constructor reads the project configuration, so
		// ApplicationStatus must already hold it.
		if (instance == null) {
			instance = new FacebookSession();
		}
		return instance;
	}

	/**
	 * Create the singleton Facebook instance with the app id from the
	 * project configuration and create a helper for asynchronous
	 * requests.
	 */
	private FacebookSession() {

		// The app id is chosen once per process. A configuration change after the first
		// getInstance has no effect on the existing instance.
		if (ApplicationStatus.getInstance().getProjectConfiguration().isPrimaryFacebookApp()) {
			facebook = new Facebook(ApplicationStatus.getInstance().getProjectConfiguration().getFacebookAppId());
		}
		else {
			facebook = new Facebook(ApplicationStatus.getInstance().getProjectConfiguration().getFacebookAppId());
		}

		asyncRunner = new AsyncFacebookRunner(facebook);
	}

	/**
	 * @return the Facebook instance
	 */
	public Facebook getFacebook() {
		return facebook;
	}

	/**
	 * @return the helper class used to execute asynchronous Facebook requests
	 */
	public AsyncFacebookRunner getAsyncRunner() {
		return asyncRunner;
	}

	/**
	 * Convenience method calling the Facebook instance's authorize method.
	 * 
	 * @param activity
	 *            The Activity that calls authorize().
	 * @param listener
	 *            The Listener used for the authorize() callback.
	 */
	public void authorize(final Activity activity, final DialogListener listener) {
		facebook.authorize(activity, PERMISSIONS, 100, listener);
	}

	/**
	 * Forwards the onActivityResult to the Facebook instance.
	 */
	public void onAuthorizeResult(final int requestCode, final int resultCode, final Intent data) {
		facebook.authorizeCallback(requestCode, resultCode, data);
	}

	/**
	 * Set an existing access token.
	 * 
	 * @param accessToken
	 *            The access token that will be used for authorization.
	 * @param expirationTime
	 *            The time when the token expires.
	 */
	public void setAccessToken(final String accessToken, final Long expirationTime) {
		// The token and the expiry are both stored, so a later getAccessToken and getAccessExpires
		// return this pair.
		facebook.setAccessToken(accessToken);
		facebook.setAccessExpires(expirationTime);
	}

	/**
	 * Return the currently used authorization token.
	 * 
	 * @return The access token.
	 */
	public String getAccessToken() {
		return facebook.getAccessToken();
	}

	/**
	 * Return the time when the token expires.
	 * 
	 * @return The expiration time.
	 */
	public Long getAccessExpires() {
		return facebook.getAccessExpires();
	}

	/**
	 * Simple helper that calls the asynchronous logout method of the helper
	 * class.
	 */
	public void logoutAsync(final Context context, final RequestListener callback) {
		asyncRunner.logout(context, callback);
	}

	/**
	 * Fetch the information about user (see {@link MeResponse}).
	 */
	public void fetchUserInfo(final RequestListener callback) {
		asyncRunner.request("me", callback);
	}

	/**
	 * Extract the {@link MeResponse} object from the result string
	 * returned by the facebook API.
	 * 
	 * @param response
	 *            the JSON string to parse
	 * @return parsed user data response
	 */
	public MeResponse parseUserInfo(final String response) {

		// Version 1.0 leaves out fields annotated @Since with a later version. The Calendar
		// adapter is needed because MeResponse keeps birthday as a Calendar. A new Gson is built
		// on every call.
		Gson gson = new GsonBuilder().setVersion(1.0).registerTypeAdapter(Calendar.class, new CalendarDeserializer()).create();
		return gson.fromJson(response, MeResponse.class);
	}

	/**
	 * Helper method that posts the given call with the current access token
	 */
	public void requestWithToken(final ServiceCall<SocialMediaPostRequest, SocialMediaPostResponse> call, final ResultListener listener) {
		// Sends the same token that getAccessToken returns at the moment of the call.
		WebService.createFacebookPost(facebook.getAccessToken(), call, listener);
	}

	/**
	 * Persist the given facebook login data in the user settings
	 */
	public static void persistToken(final String accessToken, final Long expirationTime) {
		// Records the current time as the renewal time. isLoggedIn requires this value to be
		// non-null.
		ViewModel.getInstance().getSettingsViewModel().getUserSettings().fbAccessToken.set(accessToken);
		ViewModel.getInstance().getSettingsViewModel().getUserSettings().fbAccessTokenExpirationTime.set(expirationTime);
		ViewModel.getInstance().getSettingsViewModel().getUserSettings().fbAccessTokenRenewalTime.set(System.currentTimeMillis());
		// The login request is built from the token passed in, not from the one held by the
		// session.
		WebService.setFbLogin(RequestFactory.facebookLoginRequest(accessToken));
	}

	public static void clearToken() {
		// Resets the token to empty and both times to 0 in the user settings only. The session's
		// own token is left as it was.
		ViewModel.getInstance().getSettingsViewModel().getUserSettings().fbAccessToken.set("");
		ViewModel.getInstance().getSettingsViewModel().getUserSettings().fbAccessTokenExpirationTime.set(0L);
		ViewModel.getInstance().getSettingsViewModel().getUserSettings().fbAccessTokenRenewalTime.set(0L);
	}

	public boolean isLoggedIn() {

		boolean loggedIn = false;
		String accessToken = getInstance().getAccessToken();
		Long expires = getInstance().getAccessExpires();
		Long lastRenewalTime = ViewModel.getInstance().getSettingsViewModel().getUserSettings().fbAccessTokenRenewalTime.get();

		// Logged in means a non-empty token, a non-null expiry and a stored renewal time. The
		// expiry value is only logged here.
		if (accessToken != null && !accessToken.equals("") && expires != null && lastRenewalTime != null) {
			Logger.debug(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(), "fb - fb login succeeded:" + "expires in: " + expires);
			loggedIn = true;
		}

		return loggedIn;
	}
}
