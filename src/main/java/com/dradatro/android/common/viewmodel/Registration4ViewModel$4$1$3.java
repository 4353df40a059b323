package com.dradatro.android.common.viewmodel;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

/**
 * Shows the registration-failed dialog chosen by the error status code. It is posted with
 * runOnUiThread so that it runs on the UI thread.
 */
class Registration4ViewModel$4$1$3 implements Runnable {

    Registration4ViewModel$4$1$3(Registration4ViewModel$4$1 listener, int status, DradatroBaseFragmentActivity activity) {
        this.listener = listener;
        this.status = status;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (status) {
        // 460 maps to the user-already-exists message.
        case 460:
            WeightHeightDialogs.showDialog(
                    activity,
                    WeightHeightDialogs.createDialogFromResources(activity,
                            StringResourceIds.error_registration_failed_title,
                            StringResourceIds.user_already_exists, StringResourceIds.ok));
            break;

        // -500 maps to the plain network-error message.
        case -500:
            WeightHeightDialogs.showDialog(
                    activity,
                    WeightHeightDialogs.createDialogFromResources(activity,
                            StringResourceIds.error_registration_failed_title,
                            StringResourceIds.network_error, StringResourceIds.ok));
            break;

        // Every other status, including unlisted ones, shows the server-error message.
        default:
            WeightHeightDialogs.showDialog(
                    activity,
                    WeightHeightDialogs.createDialogFromResources(activity,
                            StringResourceIds.error_registration_failed_title,
                            StringResourceIds.network_error_server, StringResourceIds.ok));
            break;
        }
    }

    final Registration4ViewModel$4$1 listener;
    private final int                status;
    private final DradatroBaseFragmentActivity activity;

}
