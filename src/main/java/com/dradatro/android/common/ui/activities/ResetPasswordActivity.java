/*
 * Shows the password-reset screen by binding the activity_reset_password layout to a
 * ResetPasswordViewModel.
 */
package com.dradatro.android.common.ui.activities;

import android.os.Bundle;

import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.viewmodel.ResetPasswordViewModel;

/**
 * A screen where users can reset their password
 */
public class ResetPasswordActivity extends DradatroBaseFragmentActivity {
    private ResetPasswordViewModel viewModel;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Unlike the registration screens, this creates a fresh view model on each onCreate, so it
        // shares no state with the ViewModel singleton.
        viewModel = new ResetPasswordViewModel();

        gueei.binding.Binder.setAndBindContentView( this, LayoutResources.activity_reset_password, viewModel );
    }

}
