package com.dradatro.android.common.viewmodel;

import at.dradatro.server.comm.resources.data.dto.IdResponse;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.common.util.network.LoginNetworkListener;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.webservice.WebService;
import com.dradatro.android.webservice.callback.ResultListener;

/**
 * Handles the result of posting the registration. On success it stores the new user id and logs
 * in; on error it shows a failure dialog.
 */
class Registration4ViewModel$4$1 implements ResultListener {

    Registration4ViewModel$4$1(Registration4ViewModel$4 command, DradatroBaseFragmentActivity activity) {
        this.command = command;
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Object response) {
        Logger.info(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(),
                "register4ViewModel::next, invoke, registerUserCallback, success!");
        // Any other response type changes nothing, and the progress dialog stays open.
        if (response instanceof IdResponse) {
            int userId = ((IdResponse) response).getUserId();
            // The new user id is stored before the login starts.
            ApplicationStatus.getInstance().getProjectConfiguration().setUserId(userId);

            RegistrationViewModel vm = ViewModel.getInstance().getRegistrationViewModel();

            activity.runOnUiThread(new Registration4ViewModel$4$1$1(this));

            String email = vm.getRegistration1ViewModel().email.get().toString();
            String password = vm.getRegistration1ViewModel().password.get().toString();
            activity.dismissProgressDialog();
            String accessToken = vm.getRegistration1ViewModel().fbAccessToken.get();
            long expirationDate = vm.getRegistration1ViewModel().fbAccessTokenExpirationDate.get();
            // A null or empty Facebook token means login with email and password; otherwise the
            // token is sent through accountRequest.
            boolean isDradatroLogin = accessToken == null || accessToken.equalsIgnoreCase("");

            // The flags passed are: newUser true, isDradatroLogin as computed above, silentLogin
            // false and showWelcome true.
            LoginNetworkListener listener = new Registration4ViewModel$4$1$2(Registration4ViewModel$4$1.this, activity, email,
                    password, accessToken, expirationDate, true, isDradatroLogin, false, true, activity);

            // The registration is reported done before login starts, so it is counted even if the
            // login then fails.
            command.viewModel.reportRegistrationDone();

            if (isDradatroLogin) {
                WebService.login(RequestFactory.loginRequest(email, password), null, listener);
            } else {
                WebService.login(null, RequestFactory.accountRequest(accessToken), listener);
            }

        }
    }

    @Override
    public void onError(final int statusCode, Exception ex, String to) {
        Logger.error(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(),
                "register4Activity::onclick, registerUserCallback, error!");
        // The progress dialog is dismissed before the error dialog is posted.
        activity.dismissProgressDialog();
        /* show error */
        activity.runOnUiThread(new Registration4ViewModel$4$1$3(Registration4ViewModel$4$1.this, statusCode, activity));
    }

    final Registration4ViewModel$4 command;
    private final DradatroBaseFragmentActivity activity;
}
