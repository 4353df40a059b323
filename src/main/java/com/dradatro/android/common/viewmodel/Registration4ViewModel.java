package com.dradatro.android.common.viewmodel;

import android.app.Activity;
import android.content.Context;

import at.dradatro.server.comm.resources.data.dto.RegisterUserRequest;
import at.dradatro.server.comm.resources.data.user.UserData;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.compuware.CompuwareUtils;
import com.dradatro.android.common.util.UnitConverter;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;
import com.dradatro.android.common.util.DradatroUtils;

import gueei.binding.Command;
import gueei.binding.Observable;
import gueei.binding.validation.ValidationResult;

import java.util.Locale;

/**
 * Backs the last registration step: weight, height and unit system, plus the command that sends
 * the registration.
 */
public class Registration4ViewModel {

    private static final String         WRONG_HEIGHT = "wrongHeight";
    private static final String         WRONG_WEIGHT = "wrongWeight";

    public Command                      showWeightDialog;
    public Command                      showHeightDialog;
    public Command                      openTerms;

    @Registration4ViewModel$WeightValidation(ErrorMessage = WRONG_WEIGHT)
    public Observable<Float>            weight;

    @Registration4ViewModel$HeightValidation(ErrorMessage = WRONG_HEIGHT)
    public Observable<Float>            height;

    public Command                      next;

    /**
     * This stays null until setMetric is called. The dialog commands and the error message
     * dereference it, so setMetric must come first.
     */
    public Observable<Boolean>          metric;

    public Registration4ViewModel() {

        showHeightDialog = new Registration4ViewModel$2(this);

        showWeightDialog = new Registration4ViewModel$1(this);

        openTerms = new Registration4ViewModel$3(this);

        // The defaults lie inside the validator ranges: 30 to 350 for weight and 1.2 to 2.2 for
        // height.
        weight = new Observable<Float>(Float.class, 75f);
        height = new Observable<Float>(Float.class, 1.80f);

        next = new Registration4ViewModel$4(this);
    }

    public void setMetric(boolean metric) {
        // Each call creates a new observable instead of updating the existing one.
        this.metric = new Observable<Boolean>(Boolean.class, metric);
    }

    final void toastValidationResult(Context context, ValidationResult result) {
        String[] validationErrors = result.getValidationErrors();
        if (validationErrors == null || validationErrors.length == 0)
            return;
        int error;
        float minHeight, maxHeight, minWeight, maxWeight;
        // When both checks fail, only the weight message is shown.
        if (DradatroUtils.contains(validationErrors, WRONG_WEIGHT)) {
            error = StringResourceIds.wrong_weight;
        } else if (DradatroUtils.contains(validationErrors, WRONG_HEIGHT)) {
            error = StringResourceIds.wrong_height;
        } else {
            return;
        }
        // These bounds only fill in the message text; the validators decide what is valid. The
        // imperial height bounds are 120 and 220 divided by 30.48, e.g. 120 / 30.48 = 3.937.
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
        if (error == StringResourceIds.wrong_weight)
            showString = context.getString(error, UnitConverter.formatWeight(context, minWeight, metric.get()),
                    UnitConverter.formatWeight(context, maxWeight, metric.get()));
        else if (error == StringResourceIds.wrong_height)
            showString = context.getString(error, UnitConverter.formatHeight(context, minHeight, metric.get()),
                    UnitConverter.formatHeight(context, maxHeight, metric.get()));
        else
            return;
        final String errorString = showString;
        // context must be an Activity; the dialog is posted to its UI thread.
        final Activity activity = (Activity) context;

        activity.runOnUiThread(new Registration4ViewModel$5(this, activity, errorString));

    }

    final RegisterUserRequest getRegisterUserFromRegistrationViewModel() {

        RegistrationViewModel vm = ViewModel.getInstance().getRegistrationViewModel();

        RegisterUserRequest user = new RegisterUserRequest();
        // A Facebook token is sent only when it is present and non-empty; otherwise the email and
        // password alone identify the account.
        if (vm.getRegistration1ViewModel().fbAccessToken.get() != null
                && !vm.getRegistration1ViewModel().fbAccessToken.get().equals("")) {
            user.setTokenType("OAuth2.0");
            user.setAccessToken(vm.getRegistration1ViewModel().fbAccessToken.get());
        }
        // The email, password, first name and last name must be non-null, or toString throws.
        user.setEmail(vm.getRegistration1ViewModel().email.get().toString());
        user.setPassword(vm.getRegistration1ViewModel().password.get().toString());

        UserData userData = new UserData();
        // Without a birthday, 0 is sent.
        if (vm.getRegistration3ViewModel().birthday == null || vm.getRegistration3ViewModel().birthday.get() == null)
            userData.setBirthday((long) 0);
        else
            userData.setBirthday(vm.getRegistration3ViewModel().birthday.get().getTimeInMillis());
        userData.setCountryCode(vm.getRegistration3ViewModel().countryCode.get());
        userData.setFirstName(vm.getRegistration2ViewModel().firstName.get().toString());
        userData.setGender(vm.getRegistration3ViewModel().gender.get() ? "f" : "m");
        userData.setHeight(height.get());
        userData.setLastName(vm.getRegistration2ViewModel().lastName.get().toString());
        userData.setLocale(Locale.getDefault().toString());
        userData.setWeight(weight.get());
        // Defaults to metric when no value is set, but metric itself must be non-null. The unit
        // byte is 0 for metric and 1 otherwise.
        if (metric.get() == null)
            metric.set(true);
        userData.setUnit((byte) (metric.get() ? 0 : 1));

        user.setUserData(userData);
        return user;
    }

    final void reportRegistrationDone() {

        // The tracker is cast to RegistrationTracker only in tracking mode -1; the Compuware event
        // is reported in every case.
        if (ApplicationStatus.getInstance().getProjectConfiguration().getLoginType() == -1)
            ((RegistrationTracker) ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker()).trackRegistration();

        CompuwareUtils.reportEvent("Register.Step.Done");
    }

}
