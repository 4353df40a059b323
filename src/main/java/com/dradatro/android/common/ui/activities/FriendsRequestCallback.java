/*
 * Parses the friends answer on the callback's thread and hands the list to the friends screen and
 * the shared friends view model on the UI thread. Transport failures go to onLoadFailed, while
 * Facebook errors and answers that cannot be parsed go to onFriendsLoadError.
 */
package com.dradatro.android.common.ui.activities;

import com.dradatro.android.common.facebook.FacebookFriend;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.facebook.android.AsyncFacebookRunner.RequestListener;
import com.facebook.android.FacebookError;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Answer of the "me/friends" request: {"data": [friend, ...]}.
 */
class FriendsRequestCallback implements RequestListener {
	final FacebookFriendsActivity activity;

	FriendsRequestCallback(FacebookFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(String response, Object state) {
		final ArrayList<FacebookFriend> friends;
		try {
			// Wrapping the result in an ArrayList gives a resizable list rather than the
			// fixed-size view from Arrays.asList.
			friends = new ArrayList<FacebookFriend>(Arrays.asList(new Gson().fromJson(
					JsonParser.parseString(response).getAsJsonObject().get("data"), FacebookFriend[].class)));
		} catch (RuntimeException e) {
			// Any runtime failure while parsing, such as malformed JSON or a missing "data"
			// member, becomes a FacebookError, so it takes the same path as an error reported by
			// Facebook.
			onFacebookError(new FacebookError("invalid friends answer", 0), state);
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// The activity field and the view model are set before onFriendsLoaded, so that
				// call sees the new list.
				activity.friends = friends;
				ViewModel.getInstance().getFacebookFriendsViewModel().setFriends(friends);
				activity.onFriendsLoaded();
			}
		});
	}

	@Override
	public void onIOException(IOException e, Object state) {
		activity.onLoadFailed();
	}

	@Override
	public void onFileNotFoundException(FileNotFoundException e, Object state) {
		activity.onLoadFailed();
	}

	@Override
	public void onMalformedURLException(MalformedURLException e, Object state) {
		activity.onLoadFailed();
	}

	@Override
	public void onFacebookError(FacebookError e, Object state) {
		activity.onFriendsLoadError();
	}
}
