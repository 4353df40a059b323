/*
 * Collects the birthday, gender and country for the third registration step and then hands off to
 * step 4. The constructor builds the observables and commands. setApplicationContext then loads
 * the country list and preselects the default locale's country, which CountryCodeObservable turns
 * into countryCode. The next command checks the birthday through its BirthdayValidation annotation
 * and shows an error dialog if it fails. Otherwise it sets the step-4 unit from the country and
 * starts Register4Activity. The date picker writes back through onDateSet, and the validator
 * compares against getInitialCalendar, which is also the date the picker starts at by default.
 */
package com.dradatro.android.common.viewmodel;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.ResourceIds;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.activities.Register4Activity;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;
import com.dradatro.android.common.util.DradatroUtils;

import gueei.binding.Command;
import gueei.binding.DependentObservable;
import gueei.binding.IObservable;
import gueei.binding.Observable;
import gueei.binding.observables.BooleanObservable;
import gueei.binding.validation.ModelValidator;
import gueei.binding.validation.ValidationResult;
import gueei.binding.validation.ValidatorBase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Calendar;
import java.util.Locale;

public class Registration3ViewModel implements DatePickerDialog.OnDateSetListener {

    /**
     * ModelValidator checks this field through BirthdayValidator. The empty message is enough,
     * because showValidationResult only checks that errors exist, not what they say.
     */
    @BirthdayValidation(ErrorMessage = "")
    public Observable<Calendar> birthday;
    public BooleanObservable gender;
    public Observable<Integer> selectedCountryIdx;
    /**
     * Stays null until setApplicationContext runs, and countryCode yields null while it is.
     */
    String[] countries;
    public DependentObservable<String> countryCode;
    public Command next;
    public Command changeGender;
    public Command setBirthDay;

    public Registration3ViewModel() {

        countries = null;

        gender = new BooleanObservable(false);
        // -1 means no country is selected, so countryCode starts out null.
        selectedCountryIdx = new Observable<Integer>(Integer.class, -1);

        // countryCode lists selectedCountryIdx as its dependency, so it is recalculated whenever
        // the index is set.
        countryCode = new CountryCodeObservable(this, String.class, selectedCountryIdx);

        next = new NextCommand(this);

        changeGender = new ChangeGenderCommand(this);

        setBirthDay = new BirthdayPickerCommand(this);
        // An untouched birthday passes validation, because it is not after a bound that the
        // validator computes at or after this moment.
        birthday = new Observable<Calendar>(Calendar.class, getInitialCalendar());
    }

    /**
     * Must run before countryCode can yield a value. The preselected index comes from
     * DradatroUtils.getCountryIndex for the default locale's country.
     */
    public void setApplicationContext(Context context) {
        setCountries(context.getResources().getStringArray(ResourceIds.countries_short),
                DradatroUtils.getCountryIndex(Locale.getDefault().getCountry(), context));
    }

    private void setCountries(String[] countries, int countryIndex) {
        this.countries = countries;
        // The array is stored before the index is set, because setting the index recalculates
        // countryCode, which reads countries; in the other order it would read the previous array.
        selectedCountryIdx.set(countryIndex);
    }

    final boolean isMetricCountry(String code) {
        // The match ignores case, so "US" and "uk" give false and "de" gives true.
        return !(code.equalsIgnoreCase("us") || code.equalsIgnoreCase("uk"));
    }

    /**
     * Only the presence of errors matters here: birthday is the only annotated field, so the fixed
     * wrong-birthday dialog is posted to the UI thread.
     */
    final void showValidationResult(Context context, ValidationResult result) {
        String[] validationErrors = result.getValidationErrors();
        if (validationErrors == null || validationErrors.length == 0)
            return;
        // The context must be an Activity, or the cast throws.
        Activity activity = (Activity) context;

        activity.runOnUiThread(new ShowWrongBirthdayDialog(this, activity));

    }

    @Override
    public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
        // Starts from the current time, so the time of day is kept and only the date fields are
        // replaced by the picked values.
        Calendar temp = Calendar.getInstance();
        temp.set(Calendar.YEAR, year);
        temp.set(Calendar.MONTH, monthOfYear);
        temp.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        birthday.set(temp);
    }

    /**
     * The bound is today minus 13 years plus one day. A user whose 13th birthday is tomorrow has
     * exactly this date and so already passes.
     */
    final Calendar getInitialCalendar() {
        Calendar c = Calendar.getInstance();
        // user age > 12 years (+1 day)
        c.add(Calendar.YEAR, -13);
        c.add(Calendar.DAY_OF_YEAR, 1);
        return c;
    }

    /**
     * The country code of the selected country index (null while none is selected).
     */
    static class CountryCodeObservable extends DependentObservable<String> {

        CountryCodeObservable(Registration3ViewModel viewModel, Class<String> type, IObservable<?> selectedCountryIdx) {
            super(type, selectedCountryIdx);
            this.viewModel = viewModel;
        }

        @Override
        public String calculateValue(Object... args) {
            // args[0] is the current value of selectedCountryIdx, the single dependency passed to
            // super.
            Integer idx = (Integer) args[0];
            // Covers the initial -1, a null index, an index past the loaded array, and an array
            // that is not loaded yet.
            if (viewModel.countries == null || idx == null || idx < 0 || idx >= viewModel.countries.length)
                return null;
            return viewModel.countries[idx];
        }

        final Registration3ViewModel viewModel;
    }

    static class NextCommand extends Command {

        NextCommand(Registration3ViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void Invoke(View view, Object... args) {
            // Runs the validator of every annotated field on this model, which here is only
            // birthday.
            ValidationResult result = ModelValidator.ValidateModel(viewModel);
            if (!result.isValid()) {
                viewModel.showValidationResult(view.getContext(), result);
                return;
            }
            // The unit of step 4 starts from the country: imperial for "us" and "uk".
            String code = viewModel.countryCode.get();
            // Writes into the shared step-4 view model before its activity starts, so its metric
            // observable exists when that screen uses it. A null country code counts as metric.
            ViewModel.getInstance().getRegistrationViewModel().getRegistration4ViewModel()
                    .setMetric(code == null || viewModel.isMetricCountry(code));
            view.getContext().startActivity(new Intent(view.getContext(), Register4Activity.class));
        }

        final Registration3ViewModel viewModel;
    }

    static class ChangeGenderCommand extends Command {

        ChangeGenderCommand(Registration3ViewModel viewModel) {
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

    static class BirthdayPickerCommand extends Command {

        BirthdayPickerCommand(Registration3ViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void Invoke(View view, Object... args) {
            // The view is disabled while the dialog is built and shown, and enabled again
            // afterwards.
            view.setEnabled(false);
            // Restores the default if birthday was cleared, so the get() calls below are not null.
            if (viewModel.birthday.get() == null)
                viewModel.birthday.set(viewModel.getInitialCalendar());
            Activity activity = (Activity) view.getContext();
            // The month is zero-based.
            Dialog dialog = new DatePickerDialog(activity, viewModel, viewModel.birthday.get().get(Calendar.YEAR),
                    viewModel.birthday.get().get(Calendar.MONTH), viewModel.birthday.get().get(Calendar.DAY_OF_MONTH));
            WeightHeightDialogs.showDialog(activity, dialog);
            view.setEnabled(true);
        }

        final Registration3ViewModel viewModel;
    }

    static class ShowWrongBirthdayDialog implements Runnable {

        ShowWrongBirthdayDialog(Registration3ViewModel viewModel, final Activity activity) {
            this.viewModel = viewModel;
            this.activity = activity;
        }

        @Override
        public void run() {
            try {
                // A NumberFormatException thrown while building or showing the dialog is
                // swallowed, and then no dialog appears.
                WeightHeightDialogs.showDialog(activity, WeightHeightDialogs.createDialogFromResources(activity,
                        StringResourceIds.register, StringResourceIds.wrong_birthday, StringResourceIds.ok));
            } catch (NumberFormatException e) {
            }
        }

        final Registration3ViewModel viewModel;
        private final Activity      activity;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BirthdayValidation {
        /**
         * Names the validator class for fields carrying this annotation and defaults to
         * BirthdayValidator.
         */
        Class<?> Validator() default BirthdayValidator.class;

        String ErrorMessage();
    }

    /**
     * A birthday is valid when set and the user is older than 12 years (not after the picker's
     * starting date).
     */
    public static class BirthdayValidator extends
            ValidatorBase<BirthdayValidation> {

        @Override
        public Class<BirthdayValidation> getAcceptedAnnotation() {
            return BirthdayValidation.class;
        }

        @Override
        protected String doFormatErrorMessage(BirthdayValidation annotation, String fieldName) {
            return annotation.ErrorMessage();
        }

        @Override
        protected boolean doValidate(Object value, BirthdayValidation annotation, Object model) {
            // The model must be a Registration3ViewModel for the cast. A birthday equal to the
            // bound passes, and a null one fails.
            return value != null && !((Calendar) value).after(((Registration3ViewModel) model).getInitialCalendar());
        }
    }

}
