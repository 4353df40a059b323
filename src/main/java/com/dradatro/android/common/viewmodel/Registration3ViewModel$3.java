package com.dradatro.android.common.viewmodel;

import android.view.View;

import com.dradatro.android.common.IdResources;

import gueei.binding.Command;

class Registration3ViewModel$3 extends Command {

    Registration3ViewModel$3(Registration3ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void Invoke(View view, Object... args) {
        // Only the male radio button sets gender to true; any other view id sets it to false.
        if (view.getId() == IdResources.register3_rbtn_male) {
            viewModel.gender.set(Boolean.valueOf(true));
        } else {
            viewModel.gender.set(Boolean.valueOf(false));
        }
    }

    final Registration3ViewModel viewModel;
}
