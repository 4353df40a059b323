/*
 * First registration screen: binds the register1 layout to the Registration1ViewModel, attaches
 * editor-action and key listeners to the confirm-password field, and reports the email/password
 * step to analytics. The view model is taken from the ViewModel singleton rather than created
 * here, so this screen shares that state with anything else reading the registration view model.
 */
package com.dradatro.android.common.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.compuware.CompuwareUtils;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;
import com.dradatro.android.common.viewmodel.Registration1ViewModel;
import com.dradatro.android.common.viewmodel.ViewModel;

/**
 * part 1 of the registration process where users can enter their password
 */
public class Register1Activity extends DradatroBaseFragmentActivity
{
	Registration1ViewModel viewModel;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// Must be assigned before the next line, which binds the layout against it.
		viewModel = ViewModel.getInstance().getRegistrationViewModel().getRegistration1ViewModel();
		gueei.binding.Binder.setAndBindContentView( this, LayoutResources.register1, viewModel );

		( (EditText) findViewById( IdResources.register1_edit_confirm_password ) )
				.setOnEditorActionListener( new ConfirmPasswordEditorActionListener( this ) );

		( (EditText) findViewById( IdResources.register1_edit_confirm_password ) )
				.setOnKeyListener( new ConfirmPasswordKeyListener( this ) );
		trackEmailPasswordStep();
	}

	/**
	 * called on creation; compuware tracking
	 */
	private void trackEmailPasswordStep()
	{
		// Only login type -1 reports to the RegistrationTracker; the Compuware event below is sent
		// for every login type.
		if ( ApplicationStatus.getInstance().getProjectConfiguration().getLoginType() == -1 )
		{
			( (RegistrationTracker) ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker() ).trackEmailPasswordStep();
		}
		CompuwareUtils.reportEvent( "Register.Step.EmailPassword" );
	}

	@Override
    public void onBackPressed() {
    	// LoginSelectionActivity finishes itself when it opens this screen, so it is not on the
    	// back stack. The default back handling finishes this screen first, and the selection
    	// screen is then started anew with no transition animation.
    	super.onBackPressed();
		startActivity(  new Intent(getApplicationContext(), LoginSelectionActivity.class).addFlags( Intent.FLAG_ACTIVITY_NO_ANIMATION ) );
    }

}
