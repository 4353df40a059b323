/*
 * Background thread that names itself "FBContactLoader" and then calls loadFriends on the given
 * FacebookFriendsActivity.
 */
package com.dradatro.android.common.ui.activities;

class FacebookContactLoader extends Thread
{
	final FacebookFriendsActivity friendsActivity;

	FacebookContactLoader(final FacebookFriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void run()
	{
		setName( "FBContactLoader" );
		friendsActivity.loadFriends();
	}
}
