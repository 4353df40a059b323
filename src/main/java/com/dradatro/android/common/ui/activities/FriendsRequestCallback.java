package com.dradatro.android.common.ui.activities;

import com.b.a.d;
import com.b.a.j;
import com.dradatro.android.common.facebook.FacebookFriend;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Answer of the "me/friends" request: {"data": [friend, ...]}.
 */
class FriendsRequestCallback implements d {
	final FacebookFriendsActivity activity;

	FriendsRequestCallback(FacebookFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(String response, Object state) {
		final ArrayList<FacebookFriend> friends;
		try {
			friends = new ArrayList<FacebookFriend>(Arrays.asList(new Gson().fromJson(
					JsonParser.parseString(response).getAsJsonObject().get("data"), FacebookFriend[].class)));
		} catch (RuntimeException e) {
			a(new j("invalid friends answer", 0), state);
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.friends = friends;
				ViewModel.getInstance().getFacebookFriendsViewModel().setFriends(friends);
				activity.onFriendsLoaded();
			}
		});
	}

	@Override
	public void a(IOException e, Object state) {
		activity.onLoadFailed();
	}

	@Override
	public void a(FileNotFoundException e, Object state) {
		activity.onLoadFailed();
	}

	@Override
	public void a(MalformedURLException e, Object state) {
		activity.onLoadFailed();
	}

	@Override
	public void a(j e, Object state) {
		activity.onFriendsLoadError();
	}
}
