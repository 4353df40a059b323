package com.dradatro.android.common.viewmodel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Registration3ViewModel$BirthdayValidation {
    Class<?> Validator() default Registration3ViewModel$BirthdayValidation$BirthdayValidator.class;

    String ErrorMessage();
}
