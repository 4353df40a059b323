package com.dradatro.android.common.facebook;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "me/friends" answer.
 */
public class FacebookFriend {
	private String id;
	private String name;
	@SerializedName("first_name")
	private String firstName;
	@SerializedName("last_name")
	private String lastName;
	private boolean installed;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isInstalled() {
		return installed;
	}
}
