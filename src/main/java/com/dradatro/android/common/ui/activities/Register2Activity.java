/*
 * Second registration screen: binds the register2 layout to the Registration2ViewModel taken from
 * the ViewModel singleton, attaches editor-action and key listeners to the last-name field, and
 * reports the name step to analytics.
 */
package com.dradatro.android.common.ui.activities;

import android.os.Bundle;
import android.widget.EditText;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.compuware.CompuwareUtils;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;
import com.dradatro.android.common.viewmodel.Registration2ViewModel;
import com.dradatro.android.common.viewmodel.ViewModel;

/**
 * part 2 of the registration process where users can enter their name
 */
public class Register2Activity extends DradatroBaseFragmentActivity
{
	Registration2ViewModel viewModel;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// Fetched before binding, since setAndBindContentView uses it as the layout's data source.
		viewModel = ViewModel.getInstance().getRegistrationViewModel().getRegistration2ViewModel();
		gueei.binding.Binder.setAndBindContentView( this, LayoutResources.register2, viewModel );

		( (EditText) findViewById( IdResources.register2_edit_last_name ) )
				.setOnEditorActionListener( new LastNameEditorActionListener( this ) );

		( (EditText) findViewById( IdResources.register2_edit_last_name ) )
				.setOnKeyListener( new LastNameKeyListener( this ) );
		trackNameStep();

	}

	/**
	 * called on activity creation; compuware tracking
	 */
	private void trackNameStep()
	{
		// Only login type -1 reports to the RegistrationTracker; the Compuware event below is sent
		// regardless of login type.
		if ( ApplicationStatus.getInstance().getProjectConfiguration().getLoginType() == -1 )
		{
			( (RegistrationTracker) ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker() ).trackNameStep();
		}
		CompuwareUtils.reportEvent( "Register.Step.Name" );

	}
}
