package com.dradatro.android.common.viewmodel;

import android.view.View;

import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

import gueei.binding.Command;

class Registration4ViewModel$1 extends Command {

    Registration4ViewModel$1(Registration4ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void Invoke(View view, Object... args) {
        // Opens with the current weight. The weight and metric values must be non-null, or
        // unboxing throws.
        WeightHeightDialogs.createWeightDialog(view.getContext(), viewModel.weight.get().floatValue(), viewModel.weight, viewModel.metric.get().booleanValue(), null).show();
    }

    final Registration4ViewModel viewModel;
}
