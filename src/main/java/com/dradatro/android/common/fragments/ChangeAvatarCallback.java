/*
 * Single-method callback through which the avatar fragment reports its image status.
 */
package com.dradatro.android.common.fragments;

/** Told whether the fragment holds an image that can be cropped and saved. */
public interface ChangeAvatarCallback {
	void onStatusChanged(boolean success);
}
