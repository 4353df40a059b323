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
        // gender true means female: the male radio button sets false, any other view id true.
        if (view.getId() == IdResources.register3_rbtn_male) {
            viewModel.gender.set(Boolean.valueOf(false));
        } else {
            viewModel.gender.set(Boolean.valueOf(true));
        }
    }

    final Registration3ViewModel viewModel;
}
