package com.dradatro.android.common.viewmodel;

import android.app.Activity;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

/**
 * Shows the wrong-birthday dialog; it is posted to the UI thread, and the held view model is not
 * used.
 */
class Registration3ViewModel$5 implements Runnable {

    Registration3ViewModel$5(Registration3ViewModel viewModel, final Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A NumberFormatException while building the dialog is ignored, and then no dialog is
        // shown.
        try {
            WeightHeightDialogs.showDialog(activity, WeightHeightDialogs.createDialogFromResources(activity,
                    StringResourceIds.register, StringResourceIds.wrong_birthday, StringResourceIds.ok));
        } catch (NumberFormatException e) {
        }
    }

    final Registration3ViewModel viewModel;
    private final Activity      activity;
}
