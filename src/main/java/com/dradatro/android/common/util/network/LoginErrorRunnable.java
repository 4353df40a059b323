/*
 * Runnable that shows a login-failed dialog on the given activity, with the message picked from
 * the error code; LoginNetworkListener.onError posts it to the UI thread because it builds and
 * shows a dialog.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

class LoginErrorRunnable implements Runnable
{
    final LoginNetworkListener listener;

    private final int errorCode;
    private final DradatroBaseFragmentActivity activity;

    LoginErrorRunnable(LoginNetworkListener listener, int errorCode, DradatroBaseFragmentActivity activity)
    {
        super();

        this.listener = listener;
        this.errorCode = errorCode;
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // 402 selects the invalid user or password text, -500 the network error text, and any
        // other code the server error text. Every branch uses the same title and an OK button.
        switch (errorCode)
        {
            case 402:
                WeightHeightDialogs.showDialog(
                        activity,
                        WeightHeightDialogs.createDialogFromResources(activity, StringResourceIds.error_login_failed_title,
                                StringResourceIds.invalid_user_or_password, StringResourceIds.ok));
                break;
            case -500:
                WeightHeightDialogs.showDialog(
                        activity,
                        WeightHeightDialogs.createDialogFromResources(activity, StringResourceIds.error_login_failed_title,
                                StringResourceIds.network_error, StringResourceIds.ok));
                break;
            default:
                WeightHeightDialogs.showDialog(
                        activity,
                        WeightHeightDialogs.createDialogFromResources(activity, StringResourceIds.error_login_failed_title,
                                StringResourceIds.network_error_server, StringResourceIds.ok));
        }
    }
}
