package com.dradatro.android.common.viewmodel;

import android.view.View;

import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

import gueei.binding.Command;

class Registration4ViewModel$2 extends Command {

    Registration4ViewModel$2(Registration4ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void Invoke(View view, Object... args) {
        // Opens with the current height. The height and metric values must be non-null, or
        // unboxing throws.
        WeightHeightDialogs.createHeightDialog(view.getContext(), viewModel.height.get().floatValue(), viewModel.height, viewModel.metric.get().booleanValue(), null).show();
    }

    final Registration4ViewModel viewModel;
}
