package com.dradatro.android.common.viewmodel;

import android.view.View;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.DradatroUtils;

import gueei.binding.Command;

class Registration4ViewModel$3 extends Command {

    Registration4ViewModel$3(Registration4ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void Invoke(View view, Object... args) {
        DradatroUtils.openUrl(view.getContext(), ApplicationStatus.getInstance().getTermsUrl());
    }

    final Registration4ViewModel viewModel;
}
