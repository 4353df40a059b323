/*
 * Holds the weight, height and unit for the last registration step, then registers the user and
 * logs them in. RegisterCommand runs the annotated weight and height validators. On failure,
 * showValidationResult builds a range message in the current unit. Otherwise
 * getRegisterUserFromRegistrationViewModel assembles a request from the shared step 1–3 view
 * models and this one, and sends it. On success, RegistrationResultListener stores the user id,
 * copies the profile into the local user settings and reports the registration. It then starts an
 * email or Facebook login, whose listener fetches the profile afterwards. On error it shows a
 * dialog chosen by the status code.
 */
package com.dradatro.android.common.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import at.dradatro.server.comm.resources.data.dto.IdResponse;
import at.dradatro.server.comm.resources.data.dto.RegisterUserRequest;
import at.dradatro.server.comm.resources.data.user.UserData;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.compuware.CompuwareUtils;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;
import com.dradatro.android.common.util.EntryRegistry;
import com.dradatro.android.common.util.UnitConverter;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.common.util.network.LoginNetworkListener;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.common.util.network.UserDataListener;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;
import com.dradatro.android.common.util.DradatroUtils;
import com.dradatro.android.webservice.ServiceCall;
import com.dradatro.android.webservice.WebService;
import com.dradatro.android.webservice.callback.ResultListener;

import gueei.binding.Command;
import gueei.binding.Observable;
import gueei.binding.validation.ModelValidator;
import gueei.binding.validation.ValidationResult;
import gueei.binding.validation.ValidatorBase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Locale;

public class Registration4ViewModel {

    /**
     * Both strings serve as the validators' error messages and also as the keys that
     * showValidationResult searches for among the errors.
     */
    private static final String         WRONG_HEIGHT = "wrongHeight";
    private static final String         WRONG_WEIGHT = "wrongWeight";

    public Command                      showWeightDialog;
    public Command                      showHeightDialog;
    public Command                      openTerms;

    @WeightValidation(ErrorMessage = WRONG_WEIGHT)
    public Observable<Float>            weight;

    @HeightValidation(ErrorMessage = WRONG_HEIGHT)
    public Observable<Float>            height;

    public Command                      next;

    /**
     * Null until setMetric runs. The dialog commands, showValidationResult, the request builder
     * and CopyRegistrationToUser all dereference it.
     */
    public Observable<Boolean>          metric;

    public Registration4ViewModel() {

        showHeightDialog = new ShowHeightDialogCommand(this);

        showWeightDialog = new ShowWeightDialogCommand(this);

        openTerms = new OpenTermsCommand(this);

        // The defaults 75 and 1.80 lie inside the validators' inclusive ranges of 30–350 and
        // 1.2–2.2, so an untouched form validates.
        weight = new Observable<Float>(Float.class, 75f);
        height = new Observable<Float>(Float.class, 1.80f);

        next = new RegisterCommand(this);
    }

    public void setMetric(boolean metric) {
        // Each call creates a new observable instead of setting the value of the existing one.
        this.metric = new Observable<Boolean>(Boolean.class, metric);
    }

    final void showValidationResult(Context context, ValidationResult result) {
        String[] validationErrors = result.getValidationErrors();
        if (validationErrors == null || validationErrors.length == 0)
            return;
        int error;
        float minHeight, maxHeight, minWeight, maxWeight;
        // Weight is checked first, so when both fields fail only the weight message is shown.
        if (DradatroUtils.contains(validationErrors, WRONG_WEIGHT)) {
            error = StringResourceIds.wrong_weight;
        } else if (DradatroUtils.contains(validationErrors, WRONG_HEIGHT)) {
            error = StringResourceIds.wrong_height;
        } else {
            // Errors other than the two keys produce no dialog.
            return;
        }
        // Chooses the limits passed to the formatters. metric and its value must be non-null here,
        // so setMetric must already have run.
        if (metric.get()) {
            minHeight = 120f;
            maxHeight = 220f;
            minWeight = 30;
            maxWeight = 350;
        } else {
            minHeight = 3.9370081f;
            maxHeight = 7.217848f;
            minWeight = 67;
            maxWeight = 771;
        }
        String showString;
        // The message resource receives the formatted minimum and maximum as format arguments; for
        // example, a metric weight error gets 30 and 350 formatted by UnitConverter.
        if (error == StringResourceIds.wrong_weight)
            showString = context.getString(error, UnitConverter.formatWeight(context, minWeight, metric.get()),
                    UnitConverter.formatWeight(context, maxWeight, metric.get()));
        else if (error == StringResourceIds.wrong_height)
            showString = context.getString(error, UnitConverter.formatHeight(context, minHeight, metric.get()),
                    UnitConverter.formatHeight(context, maxHeight, metric.get()));
        else
            return;
        // The context must be an Activity. The dialog is posted to the UI thread because
        // validation may be reached from other threads.
        final Activity activity = (Activity) context;

        activity.runOnUiThread(new ShowValidationErrorDialog(this, activity, showString));

    }

    final RegisterUserRequest getRegisterUserFromRegistrationViewModel() {

        RegistrationViewModel vm = ViewModel.getInstance().getRegistrationViewModel();

        RegisterUserRequest user = new RegisterUserRequest();
        // A non-empty Facebook token marks the request as "OAuth2.0" and carries the token.
        // Otherwise only the email and password identify the user.
        if (vm.getRegistration1ViewModel().fbAccessToken.get() != null
                && !vm.getRegistration1ViewModel().fbAccessToken.get().equals("")) {
            user.setTokenType("OAuth2.0");
            user.setAccessToken(vm.getRegistration1ViewModel().fbAccessToken.get());
        }
        // The email, password, first name and last name are read with toString, so each of them
        // must be non-null.
        user.setEmail(vm.getRegistration1ViewModel().email.get().toString());
        user.setPassword(vm.getRegistration1ViewModel().password.get().toString());

        UserData userData = new UserData();
        // A missing observable or an unset birthday is sent as 0.
        if (vm.getRegistration3ViewModel().birthday == null || vm.getRegistration3ViewModel().birthday.get() == null)
            userData.setBirthday((long) 0);
        else
            userData.setBirthday(vm.getRegistration3ViewModel().birthday.get().getTimeInMillis());
        userData.setCountryCode(vm.getRegistration3ViewModel().countryCode.get());
        userData.setFirstName(vm.getRegistration2ViewModel().firstName.get().toString());
        // true becomes "f" and false becomes "m", in line with step 3, where true means female.
        userData.setGender(vm.getRegistration3ViewModel().gender.get() ? "f" : "m");
        userData.setHeight(height.get());
        userData.setLastName(vm.getRegistration2ViewModel().lastName.get().toString());
        userData.setLocale(Locale.getDefault().toString());
        userData.setWeight(weight.get());
        // An unset value defaults to metric, and that default is written back into the observable,
        // so later readers see it too.
        if (metric.get() == null)
            metric.set(true);
        // The unit byte is 0 for metric and 1 otherwise. CopyRegistrationToUser uses the same
        // mapping.
        userData.setUnit((byte) (metric.get() ? 0 : 1));

        user.setUserData(userData);
        return user;
    }

    final void reportRegistrationDone() {

        // The registration tracker is called only when the configured login type is -1. The event
        // below is reported in every case.
        if (ApplicationStatus.getInstance().getProjectConfiguration().getLoginType() == -1)
            ((RegistrationTracker) ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker()).trackRegistration();

        CompuwareUtils.reportEvent("Register.Step.Done");
    }

    static class ShowWeightDialogCommand extends Command {

        ShowWeightDialogCommand(Registration4ViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void Invoke(View view, Object... args) {
            // The dialog starts at the current weight and writes the chosen value back into the
            // weight observable. weight and metric must both be non-null.
            WeightHeightDialogs.createWeightDialog(view.getContext(), viewModel.weight.get().floatValue(), viewModel.weight, viewModel.metric.get().booleanValue(), null).show();
        }

        final Registration4ViewModel viewModel;
    }

    static class ShowHeightDialogCommand extends Command {

        ShowHeightDialogCommand(Registration4ViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void Invoke(View view, Object... args) {
            // Works like the weight dialog, with the height observable as both the start value and
            // the target.
            WeightHeightDialogs.createHeightDialog(view.getContext(), viewModel.height.get().floatValue(), viewModel.height, viewModel.metric.get().booleanValue(), null).show();
        }

        final Registration4ViewModel viewModel;
    }

    static class OpenTermsCommand extends Command {

        OpenTermsCommand(Registration4ViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void Invoke(View view, Object... args) {
            // Opens the terms URL held in ApplicationStatus.
            DradatroUtils.openUrl(view.getContext(), ApplicationStatus.getInstance().getTermsUrl());
        }

        final Registration4ViewModel viewModel;
    }

    static class RegisterCommand extends Command {

        RegisterCommand(Registration4ViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void Invoke(View view, Object... args) {
            // The view must belong to a DradatroBaseFragmentActivity, or the cast throws.
            DradatroBaseFragmentActivity activity = (DradatroBaseFragmentActivity) view.getContext();

            // Validation happens before any network call, so invalid input never reaches the
            // server.
            ValidationResult result = ModelValidator.ValidateModel(viewModel);

            if (!result.isValid()) {
                viewModel.showValidationResult(activity, result);
                return;
            }

            // The request reads every step's current values when the button is pressed.
            final ServiceCall<RegisterUserRequest, IdResponse> request = RequestFactory.registrationRequest(viewModel.getRegisterUserFromRegistrationViewModel());

            // The progress dialog is dismissed by RegistrationResultListener, in onSuccess for an
            // IdResponse and in onError.
            activity.showProgressDialog();

            // The listener keeps this command so it can later reach the view model through
            // command.viewModel.
            WebService.registerUser(request, new RegistrationResultListener(this, activity));
        }

        final Registration4ViewModel viewModel;
    }

    static class RegistrationResultListener implements ResultListener {

        RegistrationResultListener(RegisterCommand command, DradatroBaseFragmentActivity activity) {
            this.command = command;
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, Object response) {
            Logger.info(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(),
                    "register4ViewModel::next, invoke, registerUserCallback, success!");
            // Only an IdResponse continues the flow. Any other response type is ignored.
            if (response instanceof IdResponse) {
                int userId = ((IdResponse) response).getUserId();
                // The new user id is stored in the project configuration before the login starts.
                ApplicationStatus.getInstance().getProjectConfiguration().setUserId(userId);

                RegistrationViewModel vm = ViewModel.getInstance().getRegistrationViewModel();

                // runOnUiThread runs the copy at once when already on the UI thread and otherwise
                // queues it. That means the copy may run after the login below has started.
                activity.runOnUiThread(new CopyRegistrationToUser(this));

                String email = vm.getRegistration1ViewModel().email.get().toString();
                String password = vm.getRegistration1ViewModel().password.get().toString();
                activity.dismissProgressDialog();
                String accessToken = vm.getRegistration1ViewModel().fbAccessToken.get();
                long expirationDate = vm.getRegistration1ViewModel().fbAccessTokenExpirationDate.get();
                // A null or empty Facebook token means login with email and password; otherwise the
                // token is sent through facebookLoginRequest.
                boolean isDradatroLogin = accessToken == null || accessToken.equalsIgnoreCase("");

                // The flags passed are: newUser true, isDradatroLogin as computed above, silentLogin
                // false and showWelcome true.
                LoginNetworkListener listener = new RegistrationLoginListener(this, activity, email,
                        password, accessToken, expirationDate, true, isDradatroLogin, false, true, activity);

                // Reported as soon as registration succeeds, whatever the outcome of the following
                // login.
                command.viewModel.reportRegistrationDone();

                if (isDradatroLogin) {
                    // The email login passes its request as the first argument with null for
                    // Facebook; the Facebook branch does the reverse.
                    WebService.login(RequestFactory.loginRequest(email, password), null, listener);
                } else {
                    WebService.login(null, RequestFactory.facebookLoginRequest(accessToken), listener);
                }

            }
        }

        @Override
        public void onError(final int statusCode, Exception ex, String errorMessage) {
            Logger.error(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(),
                    "register4Activity::onclick, registerUserCallback, error!");
            // Dismissed before the error dialog, so the two dialogs never show at the same time.
            activity.dismissProgressDialog();
            /* show error */
            activity.runOnUiThread(new ShowRegistrationErrorDialog(this, statusCode, activity));
        }

        final RegisterCommand command;
        private final DradatroBaseFragmentActivity activity;
    }

    /**
     * Runs on the UI thread once the server has registered the user: the entered profile becomes the
     * local user's at once (the login then loads the server's copy).
     */
    static class CopyRegistrationToUser implements Runnable {

        CopyRegistrationToUser(RegistrationResultListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            RegistrationViewModel vm = ViewModel.getInstance().getRegistrationViewModel();
            User user = ViewModel.getInstance().getSettingsViewModel().getUserSettings();
            // The values are read from the step models when this runs, not when the server
            // replied.
            user.email.set(vm.getRegistration1ViewModel().email.get().toString());
            user.gender.set(vm.getRegistration3ViewModel().gender.get() ? "f" : "m");
            user.birthday.set(vm.getRegistration3ViewModel().birthday.get());
            user.countryCode.set(vm.getRegistration3ViewModel().countryCode.get());
            user.weight.set(listener.command.viewModel.weight.get());
            user.height.set(listener.command.viewModel.height.get());
            // Uses the same unit byte mapping as the request: 0 for metric, 1 otherwise.
            user.unit.set((byte) (listener.command.viewModel.metric.get() ? 0 : 1));
        }

        final RegistrationResultListener listener;
    }

    static class RegistrationLoginListener extends LoginNetworkListener {

        RegistrationLoginListener(RegistrationResultListener listener, Context context, String email, String password, String accessToken, long expirationDate, boolean newUser, boolean isDradatroLogin, boolean silentLogin, boolean showWelcome, DradatroBaseFragmentActivity activity) {
            super(context, email, password, accessToken, expirationDate, newUser, isDradatroLogin, silentLogin, showWelcome);
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, Object content) {
            // LoginNetworkListener's own success handling runs first. Then the user profile is
            // requested with a null-argument user request and handled by UserDataListener.
            super.onSuccess(statusCode, content);
            WebService.getUserProfile(RequestFactory.userRequest(null), new UserDataListener(activity));
        }

        @Override
        protected void putExtras(Intent intent) {
            // The intent is left untouched; instead, the welcome header and body are queued as a
            // text entry in EntryRegistry.
            EntryRegistry.getInstance().addTextEntry(activity.getString(StringResourceIds.welcome_header),
                    activity.getString(StringResourceIds.welcome_body));
        }

        @Override
        protected boolean doShowErrorDialog() {
            // Login errors that follow a registration always get a dialog.
            return true;
        }

        final RegistrationResultListener listener;
        private final DradatroBaseFragmentActivity activity;
    }

    static class ShowRegistrationErrorDialog implements Runnable {

        ShowRegistrationErrorDialog(RegistrationResultListener listener, int status, DradatroBaseFragmentActivity activity) {
            this.listener = listener;
            this.status = status;
            this.activity = activity;
        }

        @Override
        public void run() {
            // Status 460 shows the user-already-exists message, -500 the network error, and any
            // other code the server error. All three use the registration-failed title and an OK
            // button.
            switch (status) {
            case 460:
                WeightHeightDialogs.showDialog(
                        activity,
                        WeightHeightDialogs.createDialogFromResources(activity,
                                StringResourceIds.error_registration_failed_title,
                                StringResourceIds.user_already_exists, StringResourceIds.ok));
                break;

            case -500:
                WeightHeightDialogs.showDialog(
                        activity,
                        WeightHeightDialogs.createDialogFromResources(activity,
                                StringResourceIds.error_registration_failed_title,
                                StringResourceIds.network_error, StringResourceIds.ok));
                break;

            default:
                WeightHeightDialogs.showDialog(
                        activity,
                        WeightHeightDialogs.createDialogFromResources(activity,
                                StringResourceIds.error_registration_failed_title,
                                StringResourceIds.network_error_server, StringResourceIds.ok));
                break;
            }
        }

        final RegistrationResultListener listener;
        private final int                status;
        private final DradatroBaseFragmentActivity activity;

    }

    /**
     * Shows the prepared weight or height error under the register title, with an OK button.
     * showValidationResult posts it to the UI thread.
     */
    static class ShowValidationErrorDialog implements Runnable {

        ShowValidationErrorDialog(Registration4ViewModel viewModel, final Activity activity,
                final String errorString) {
            this.viewModel = viewModel;
            this.activity = activity;
            this.errorString = errorString;
        }

        @Override
        public void run() {
            // Unlike the other dialogs here, it uses a ready-made string rather than a resource id
            // for the message.
            WeightHeightDialogs.showDialog(
                    activity,
                    WeightHeightDialogs.createDialog(activity, activity
                            .getString(StringResourceIds.register), errorString,
                            activity.getString(StringResourceIds.ok)));
        }

        final Registration4ViewModel viewModel;
        private final Activity      activity;
        private final String        errorString;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface WeightValidation {
        /**
         * Names the validator class for fields carrying this annotation and defaults to
         * WeightValidator.
         */
        Class<?> Validator() default WeightValidator.class;

        String ErrorMessage();
    }

    public static class WeightValidator extends
            ValidatorBase<WeightValidation> {

        public WeightValidator() {
        }

        @Override
        public Class<WeightValidation> getAcceptedAnnotation() {
            return WeightValidation.class;
        }

        @Override
        protected String doFormatErrorMessage(
                WeightValidation annotation,
                String fieldName) {
            // The message is the annotation's ErrorMessage, which showValidationResult matches
            // against WRONG_WEIGHT.
            return annotation.ErrorMessage();
        }

        @Override
        protected boolean doValidate(Object value,
                WeightValidation annotation,
                Object model) {
            // A null weight is invalid.
            if (value == null) {
                return false;
            } else {
                float weight = ((Float) value).floatValue();
                Logger.debug(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(),
                        "registration4ViewModel::weightValidator::doValidate: " + weight);
                // The range is inclusive, so 30 and 350 pass, while 29.9 and 350.1 fail.
                return !(weight < 30.0F) && !(350.0F < weight);
            }
        }
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface HeightValidation {
        /**
         * Names the validator class for fields carrying this annotation and defaults to
         * HeightValidator.
         */
        Class<?> Validator() default HeightValidator.class;

        String ErrorMessage();
    }

    public static class HeightValidator extends
            ValidatorBase<HeightValidation> {

        public HeightValidator() {
        }

        @Override
        public Class<HeightValidation> getAcceptedAnnotation() {
            return HeightValidation.class;
        }

        @Override
        protected String doFormatErrorMessage(
                HeightValidation annotation,
                String fieldName) {
            // The message is the annotation's ErrorMessage, which showValidationResult matches
            // against WRONG_HEIGHT.
            return annotation.ErrorMessage();
        }

        @Override
        protected boolean doValidate(Object value,
                HeightValidation annotation, Object model) {
            // A null height is invalid.
            if (value == null)
                return false;
            float height = ((Float) value).floatValue();
            Logger.debug(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(),
                    "registration4ViewModel::HeightValidator::doValidate: " + height);
            // The range is inclusive on the stored value. The default 1.80 passes, and 1.19 and
            // 2.25 fail.
            return !(height < 1.2F) && !(2.2F < height);
        }
    }

}
