/*
 * Creates all four step models eagerly and keeps them for this object's lifetime, so what a step
 * has entered survives moving between steps. Only the third step receives the context passed in at
 * construction.
 */
package com.dradatro.android.common.viewmodel;

import android.content.Context;

/**
 * The four registration steps' models, shared while the user goes through the steps.
 */
public class RegistrationViewModel {
    private final Registration1ViewModel registration1ViewModel = new Registration1ViewModel();
    private final Registration2ViewModel registration2ViewModel = new Registration2ViewModel();
    private final Registration3ViewModel registration3ViewModel = new Registration3ViewModel();
    private final Registration4ViewModel registration4ViewModel = new Registration4ViewModel();

    public RegistrationViewModel(Context context) {
        // Only registration3ViewModel receives the context; the other steps get none.
        registration3ViewModel.setApplicationContext(context);
    }

    public Registration1ViewModel getRegistration1ViewModel() {
        return registration1ViewModel;
    }

    public Registration2ViewModel getRegistration2ViewModel() {
        return registration2ViewModel;
    }

    public Registration3ViewModel getRegistration3ViewModel() {
        return registration3ViewModel;
    }

    public Registration4ViewModel getRegistration4ViewModel() {
        return registration4ViewModel;
    }
}
