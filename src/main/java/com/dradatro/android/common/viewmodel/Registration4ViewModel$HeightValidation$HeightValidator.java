package com.dradatro.android.common.viewmodel;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.log.Logger;

import gueei.binding.validation.ValidatorBase;

/**
 * Accepts heights from 1.2 to 2.2 with both ends included, so 1.2 passes and 1.19 fails. A null
 * value is invalid, and a non-Float value throws ClassCastException.
 */
public class Registration4ViewModel$HeightValidation$HeightValidator extends
        ValidatorBase<Registration4ViewModel$HeightValidation> {

    public Registration4ViewModel$HeightValidation$HeightValidator() {
    }

    @Override
    public Class<Registration4ViewModel$HeightValidation> getAcceptedAnnotation() {
        return Registration4ViewModel$HeightValidation.class;
    }

    @Override
    protected String doFormatErrorMessage(
            Registration4ViewModel$HeightValidation annotation1,
            String s) {
        // The message is the annotation's ErrorMessage, which toastValidationResult matches
        // against WRONG_HEIGHT.
        return annotation1.ErrorMessage();
    }

    @Override
    protected boolean doValidate(Object value,
            Registration4ViewModel$HeightValidation annotation1, Object obj1) {
        if (value == null)
            return false;
        float height = ((Float) value).floatValue();
        Logger.debug(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(),
                (new StringBuilder()).append("registration4ViewModel::HeightValidator::doValidate: ").append(height).toString());
        return !(height < 1.2F) && !(2.2F < height);
    }
}
