package com.dradatro.android.common.viewmodel;

import android.view.View;

import at.dradatro.server.comm.resources.data.dto.RegisterUserRequest;
import at.dradatro.server.comm.resources.data.dto.IdResponse;

import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.webservice.ServiceCall;
import com.dradatro.android.webservice.WebService;

import gueei.binding.Command;
import gueei.binding.validation.ModelValidator;
import gueei.binding.validation.ValidationResult;

class Registration4ViewModel$4 extends Command {

    Registration4ViewModel$4(Registration4ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void Invoke(View view, Object... args) {
        // The view must belong to a DradatroBaseFragmentActivity, or the cast throws.
        DradatroBaseFragmentActivity activity = (DradatroBaseFragmentActivity) view.getContext();

        // Validation runs first; an invalid model only shows the message, and no request is sent.
        ValidationResult result = ModelValidator.ValidateModel(viewModel);

        if (!result.isValid()) {
            viewModel.toastValidationResult(activity, result);
            return;
        }

        final ServiceCall<RegisterUserRequest, IdResponse> request = RequestFactory.sessionRequest(viewModel.getRegisterUserFromRegistrationViewModel());

        // The result listener dismisses this progress dialog in onError, and in onSuccess when the
        // response is an IdResponse.
        activity.showProgressDialog();

        WebService.registerUser(request, new Registration4ViewModel$4$1(Registration4ViewModel$4.this, activity));
    }

    final Registration4ViewModel viewModel;
}
