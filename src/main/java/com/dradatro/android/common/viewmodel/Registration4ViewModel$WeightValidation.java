package com.dradatro.android.common.viewmodel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Registration4ViewModel$WeightValidation {
    Class<?> Validator() default Registration4ViewModel$WeightValidation$WeightValidator.class;

    String ErrorMessage();
}
