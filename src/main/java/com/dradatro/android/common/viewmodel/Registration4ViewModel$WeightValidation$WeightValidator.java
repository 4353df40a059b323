package com.dradatro.android.common.viewmodel;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.log.Logger;

import gueei.binding.validation.ValidatorBase;

/**
 * Accepts weights from 30 to 350 with both ends included, so 350 passes and 350.1 fails. A null
 * value is invalid, and a non-Float value throws ClassCastException.
 */
public class Registration4ViewModel$WeightValidation$WeightValidator extends
        ValidatorBase<Registration4ViewModel$WeightValidation> {

    public Registration4ViewModel$WeightValidation$WeightValidator() {
    }

    @Override
    public Class<Registration4ViewModel$WeightValidation> getAcceptedAnnotation() {
        return Registration4ViewModel$WeightValidation.class;
    }

    @Override
    protected String doFormatErrorMessage(
            Registration4ViewModel$WeightValidation annotation1,
            String s) {
        // The message is the annotation's ErrorMessage, which toastValidationResult matches
        // against WRONG_WEIGHT.
        return annotation1.ErrorMessage();
    }

    @Override
    protected boolean doValidate(Object value,
            Registration4ViewModel$WeightValidation annotation1,
            Object obj1) {
        if (value == null) {
            return false;
        } else {
            float weight = ((Float) value).floatValue();
            Logger.debug(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(),
                    (new StringBuilder()).append("registration4ViewModel::weightValidator::doValidate: ").append(weight).toString());
            return !(weight < 30.0F) && !(350.0F < weight);
        }
    }
}
