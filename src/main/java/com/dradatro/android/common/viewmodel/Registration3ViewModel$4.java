package com.dradatro.android.common.viewmodel;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;

import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

import gueei.binding.Command;

class Registration3ViewModel$4 extends Command {

    Registration3ViewModel$4(Registration3ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void Invoke(View view, Object... args) {
        // The view stays disabled while the dialog is built and shown, and is re-enabled once
        // showDialog returns.
        view.setEnabled(false);
        // Restoring a missing birthday keeps the get() calls below from failing on null.
        if (viewModel.birthday.get() == null)
            viewModel.birthday.set(viewModel.getInitialCalendar());
        Activity activity = (Activity) view.getContext();
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so the month is zero-based.
        Dialog dialog = new DatePickerDialog(activity, viewModel, viewModel.birthday.get().get(1),
                viewModel.birthday.get().get(2), viewModel.birthday.get().get(5));
        WeightHeightDialogs.showDialog(activity, dialog);
        view.setEnabled(true);
    }

    final Registration3ViewModel viewModel;
}
