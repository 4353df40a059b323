package com.dradatro.android.common.viewmodel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Registration4ViewModel$HeightValidation {
    Class<?> Validator() default Registration4ViewModel$HeightValidation$HeightValidator.class;

    String ErrorMessage();
}
