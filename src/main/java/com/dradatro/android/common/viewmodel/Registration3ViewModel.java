package com.dradatro.android.common.viewmodel;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.dradatro.android.common.ResourceIds;
import com.dradatro.android.common.util.DradatroUtils;

import gueei.binding.Command;
import gueei.binding.DependentObservable;
import gueei.binding.Observable;
import gueei.binding.observables.BooleanObservable;
import gueei.binding.validation.ValidationResult;

import java.util.Calendar;
import java.util.Locale;

/**
 * Backs the third registration step (birthday, gender and country) and receives the date picked in
 * the DatePickerDialog.
 */
public class Registration3ViewModel implements DatePickerDialog.OnDateSetListener {

    @Registration3ViewModel$BirthdayValidation(ErrorMessage = "")
    public Observable<Calendar> birthday;
    public BooleanObservable gender;
    public Observable<Integer> selectedCountryIdx;
    String[] countries;
    public DependentObservable<String> countryCode;
    public Command next;
    public Command changeGender;
    public Command setBirthDay;

    public Registration3ViewModel() {

        countries = null;

        gender = new BooleanObservable(false);
        selectedCountryIdx = new Observable<Integer>(Integer.class, -1);

        // countryCode is recomputed from selectedCountryIdx, which stays -1 until
        // setApplicationContext picks a country.
        countryCode = new Registration3ViewModel$1(this, String.class, selectedCountryIdx);

        next = new Registration3ViewModel$2(this);

        changeGender = new Registration3ViewModel$3(this);

        setBirthDay = new Registration3ViewModel$4(this);
        // Starts at the date from getInitialCalendar, so the picker does not open on today.
        birthday = new Observable<Calendar>(Calendar.class, getInitialCalendar());
    }

    public void setApplicationContext(Context context) {
        setCountries(context.getResources().getStringArray(ResourceIds.countries_short),
                DradatroUtils.getCountryIndex(Locale.getDefault().getCountry(), context));
    }

    private void setCountries(String[] countries, int countryIndex) {
        this.countries = countries;
        selectedCountryIdx.set(countryIndex);
    }

    /**
     * Any code other than "us" or "uk" counts as metric, case ignored; a null code throws.
     */
    final boolean isMetricCountry(String code) {
        return !(code.equalsIgnoreCase("us") || code.equalsIgnoreCase("uk"));
    }

    final void toastValidationResult(Context context, ValidationResult result) {
        String[] validationErrors = result.getValidationErrors();
        // No errors means no dialog.
        if (validationErrors == null || validationErrors.length == 0)
            return;
        // context must be an Activity; the dialog is posted so it is shown on the UI thread
        // whatever thread calls this.
        Activity activity = (Activity) context;

        activity.runOnUiThread(new Registration3ViewModel$5(this, activity));

    }

    @Override
    public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        // Only the date fields are replaced; the time of day stays at the current time.
        Calendar temp = Calendar.getInstance();
        temp.set(Calendar.YEAR, year);
        temp.set(Calendar.MONTH, monthOfYear);
        temp.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        birthday.set(temp);
    }

    final Calendar getInitialCalendar() {
        Calendar c = Calendar.getInstance();
        // user age > 12 years (+1 day)
        c.add(Calendar.YEAR, -13);
        // Example: called on 10 May of year Y, this returns 11 May of year Y-13.
        c.add(Calendar.DAY_OF_YEAR, 1);
        return c;
    }

}
