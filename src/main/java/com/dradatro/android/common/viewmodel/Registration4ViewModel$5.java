package com.dradatro.android.common.viewmodel;

import android.app.Activity;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

/**
 * Shows the prepared weight or height error under the register title, with an OK button.
 * toastValidationResult posts it to the UI thread.
 */
class Registration4ViewModel$5 implements Runnable {

    Registration4ViewModel$5(Registration4ViewModel viewModel, final Activity activity,
            final String errorString) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.errorString = errorString;
    }

    @Override
    public void run() {
        WeightHeightDialogs.showDialog(
                activity,
                WeightHeightDialogs.createDialog(activity, activity
                        .getString(StringResourceIds.register), errorString,
                        activity.getString(StringResourceIds.ok)));
    }

    final Registration4ViewModel viewModel;
    private final Activity      activity;
    private final String        errorString;
}
