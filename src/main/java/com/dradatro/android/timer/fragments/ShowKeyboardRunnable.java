/*
 * Asks the input method service to show the soft keyboard for the wizard's name field;
 * WizardMainFragment posts it 200 ms after focusing that field.
 */
package com.dradatro.android.timer.fragments;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable
				implements Runnable
{
	final WizardMainFragment	fragment;

	ShowKeyboardRunnable(WizardMainFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void run()
	{
		InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

		imm.showSoftInput(fragment.nameInput, 0);
	}
}
