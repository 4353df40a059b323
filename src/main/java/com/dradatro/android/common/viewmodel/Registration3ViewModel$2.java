package com.dradatro.android.common.viewmodel;

import android.content.Intent;
import android.view.View;

import com.dradatro.android.common.ui.activities.Register4Activity;

import gueei.binding.Command;
import gueei.binding.validation.ModelValidator;
import gueei.binding.validation.ValidationResult;

class Registration3ViewModel$2 extends Command {

    Registration3ViewModel$2(Registration3ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void Invoke(View view, Object... args) {
        ValidationResult result = ModelValidator.ValidateModel(viewModel);
        if (!result.isValid()) {
            viewModel.toastValidationResult(view.getContext(), result);
            return;
        }
        // The unit of step 4 starts from the country: imperial for "us" and "uk".
        String code = viewModel.countryCode.get();
        ViewModel.getInstance().getRegistrationViewModel().getRegistration4ViewModel()
                .setMetric(code == null || viewModel.isMetricCountry(code));
        view.getContext().startActivity(new Intent(view.getContext(), Register4Activity.class));
    }

    final Registration3ViewModel viewModel;
}
