/*
 * Starts LoginSelectionActivity from the given activity. Nothing here finishes the calling
 * activity, so it is left in place underneath.
 */
package com.dradatro.android.common;

import android.app.Activity;
import android.content.Intent;

import com.dradatro.android.common.ui.activities.LoginSelectionActivity;

/** What a logged-out user is sent to: the login selection screen. */
public class UserLogoutListener
{
    public void showLoginScreen(Activity activity)
    {
        activity.startActivity(new Intent(activity, LoginSelectionActivity.class));
    }
}
