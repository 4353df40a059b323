/*
 * Third registration screen: binds the register3 layout to the Registration3ViewModel from the
 * ViewModel singleton, gives focus to the male radio button, and checks one gender radio button
 * from the view model. It then reports the gender/birthday step to analytics.
 */
package com.dradatro.android.common.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.compuware.CompuwareUtils;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;
import com.dradatro.android.common.viewmodel.Registration3ViewModel;
import com.dradatro.android.common.viewmodel.ViewModel;

/**
 * part 3 of the registration process where users can enter their date of birth and gender
 */
public class Register3Activity extends DradatroBaseFragmentActivity
{

	Registration3ViewModel viewModel;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// Must be assigned before binding and before bindGenderRadios, which reads
		// viewModel.gender.
		viewModel = ViewModel.getInstance().getRegistrationViewModel().getRegistration3ViewModel();

		gueei.binding.Binder.setAndBindContentView( this, LayoutResources.register3, viewModel );
		View resumeFocus = findViewById( IdResources.register3_rbtn_male );
		if ( resumeFocus != null )
		{
			resumeFocus.requestFocus();
		}

		bindGenderRadios();
		trackGenderBirthdayStep();
	}

	/**
	 * called on creation; compuware tracking
	 */
	private void trackGenderBirthdayStep()
	{
		// Login type -1 gates only the RegistrationTracker call; the Compuware event is always
		// sent.
		if ( ApplicationStatus.getInstance().getProjectConfiguration().getLoginType() == -1 )
		{
			( (RegistrationTracker) ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker() ).trackGenderBirthdayStep();
		}
		CompuwareUtils.reportEvent( "Register.Step.GenderBirthday" );
	}

	/**
	 * binds the radio buttons for gender selection
	 */
	private void bindGenderRadios()
	{
		RadioButton selectMale = (RadioButton) findViewById( IdResources.register3_rbtn_male );
		RadioButton selectFemale = (RadioButton) findViewById( IdResources.register3_rbtn_female );

		// set the active gender checkbox
		if ( viewModel.gender.get().booleanValue() )
		{
			// A gender value of true checks the female button and false checks the male button.
			// Only one of the two is set here.
			selectFemale.setChecked( true );
		}
		else
		{
			selectMale.setChecked( true );
		}

		// Listeners are attached only after the initial setChecked call, so that call is not
		// reported to MaleCheckedChangeListener or FemaleCheckedChangeListener.
		selectMale.setOnCheckedChangeListener( new MaleCheckedChangeListener( this ) );

		selectFemale.setOnCheckedChangeListener( new FemaleCheckedChangeListener( this ) );
	}

}
