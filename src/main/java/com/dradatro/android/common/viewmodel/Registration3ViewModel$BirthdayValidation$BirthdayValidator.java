package com.dradatro.android.common.viewmodel;

import gueei.binding.validation.ValidatorBase;

import java.util.Calendar;

/**
 * A birthday is valid when set and the user is older than 12 years (not after the picker's
 * starting date).
 */
public class Registration3ViewModel$BirthdayValidation$BirthdayValidator extends
        ValidatorBase<Registration3ViewModel$BirthdayValidation> {

    @Override
    public Class<Registration3ViewModel$BirthdayValidation> getAcceptedAnnotation() {
        return Registration3ViewModel$BirthdayValidation.class;
    }

    @Override
    protected String doFormatErrorMessage(Registration3ViewModel$BirthdayValidation annotation, String fieldName) {
        return annotation.ErrorMessage();
    }

    @Override
    protected boolean doValidate(Object value, Registration3ViewModel$BirthdayValidation annotation, Object model) {
        return value != null && !((Calendar) value).after(((Registration3ViewModel) model).getInitialCalendar());
    }
}
