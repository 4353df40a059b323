/*
 * Sends every click to the number wizard fragment's decrement, which lowers repetitions or sets
 * only while above 1.
 */
package com.dradatro.android.timer.fragments;

import android.view.View;

class MinusClickListener
				implements View.OnClickListener
{
	final WizardNumberFragment	fragment;

	MinusClickListener(WizardNumberFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		fragment.decrement();
	}
}
