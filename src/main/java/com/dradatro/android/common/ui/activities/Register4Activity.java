/*
 * Fourth registration screen: binds the register4 layout to the Registration4ViewModel from the
 * ViewModel singleton, checks the metric or imperial radio button from the view model, and reports
 * the weight step to analytics.
 */
package com.dradatro.android.common.ui.activities;

import android.os.Bundle;
import android.widget.RadioButton;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.compuware.CompuwareUtils;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;
import com.dradatro.android.common.viewmodel.Registration4ViewModel;
import com.dradatro.android.common.viewmodel.ViewModel;

/**
 * step 4 of the registration process where the users can enter their weight
 */
public class Register4Activity extends DradatroBaseFragmentActivity
{
	Registration4ViewModel viewModel;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// Must be assigned before binding and before bindUnitRadios, which reads viewModel.metric.
		viewModel = ViewModel.getInstance().getRegistrationViewModel().getRegistration4ViewModel();
		gueei.binding.Binder.setAndBindContentView( this, LayoutResources.register4, viewModel );

		bindUnitRadios();
		trackWeightStep();

	}

	/**
	 * called on activity creation; compuware tracking
	 */
	private void trackWeightStep()
	{
		// Login type -1 gates only the RegistrationTracker call; the Compuware event is always
		// sent.
		if ( ApplicationStatus.getInstance().getProjectConfiguration().getLoginType() == -1 )
		{
			( (RegistrationTracker) ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker() ).trackWeightStep();
		}
		CompuwareUtils.reportEvent( "Register.Step.Weight" );
	}

	/**
	 * binds the radio buttons for metric/imperial selection
	 */
	private void bindUnitRadios()
	{
		RadioButton metricButton = (RadioButton) findViewById( IdResources.register4_rbtn_metric );
		RadioButton imperialButton = (RadioButton) findViewById( IdResources.register4_rbtn_imperial );

		// set the active unit radio button
		if ( viewModel.metric.get().booleanValue() )
		{
			// A metric value of true checks the metric button and false checks the imperial one.
			// Only one of the two is set here.
			metricButton.setChecked( true );
		}
		else
		{
			imperialButton.setChecked( true );
		}

		// Attached after the initial check, so the setChecked call above does not reach
		// MetricCheckedChangeListener or ImperialCheckedChangeListener.
		metricButton.setOnCheckedChangeListener( new MetricCheckedChangeListener( this ) );

		imperialButton.setOnCheckedChangeListener( new ImperialCheckedChangeListener( this ) );
	}

}
