/*
 * Read-only id and name of one friend; this class defines no way to set them.
 */
package com.dradatro.android.common.facebook;

/**
 * One entry of the "me/friends" answer.
 */
public class FacebookFriend {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
