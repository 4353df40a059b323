/*
 * Sets the wizard controller's phase to the one fixed at construction on each click; the clicked
 * view is ignored.
 */
package com.dradatro.android.timer.fragments;

import android.view.View;

import com.dradatro.android.timer.editor.Phase;
import com.dradatro.android.timer.editor.TimerController;

class TypeClickListener
				implements View.OnClickListener
{
	final WizardMainFragment	fragment;

	private final TimerController		timerWizard;

	private final Phase	wizardStep;

	public TypeClickListener(WizardMainFragment fragment, TimerController timerWizard,
			Phase wizardStep)
	{
		this.fragment = fragment;

		// Captured now, so the caller's controller must already be set; WizardMainFragment creates
		// these after onAttach.
		this.timerWizard = timerWizard;
		this.wizardStep = wizardStep;
	}

	@Override
	public void onClick(View v)
	{
		timerWizard.setPhase(wizardStep);
	}
}
