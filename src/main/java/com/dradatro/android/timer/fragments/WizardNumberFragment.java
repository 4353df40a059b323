/*
 * Edits the repetitions or sets count of the timer being built, chosen by the phase in the
 * arguments bundle, with minus and plus buttons around a number label. The buttons reach decrement
 * and increment through MinusClickListener and PlusClickListener, which keep a click from stepping
 * the count below 1 or above 20 and hand the TimerConfig back to the host TimerController.
 */
package com.dradatro.android.timer.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.core.TimerConfig;
import com.dradatro.android.timer.editor.Phase;
import com.dradatro.android.timer.editor.TimerController;
import com.dradatro.android.timer.editor.TimerListener;

public class WizardNumberFragment extends SherlockFragment
																	implements TimerListener
{
	private Phase			wizardStep;
	private TimerController					timerWizard;
	private TimerConfig					timerData;
	private TextView						valueView;
	private ImageButton						minusButton;
	private ImageButton						plusButton;

	/**
	 * onCreate reads the phase back from the "type" argument, so instances should come from here.
	 */
	public static WizardNumberFragment newInstance(Phase type)
	{
		WizardNumberFragment frag = new WizardNumberFragment();

		Bundle args = new Bundle();
		args.putSerializable("type", type);
		frag.setArguments(args);

		return frag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_wizard_number, container, false);

		TextView titleView = (TextView) view.findViewById(R.id.fragment_wizard_number_title);

		// onCreate has set wizardStep by now; any other phase leaves the layout's default title.
		if (wizardStep == Phase.Repetitions)
			titleView.setText(R.string.repetitions);
		else if (wizardStep == Phase.Sets)
			titleView.setText(R.string.sets);

		valueView = (TextView) view.findViewById(R.id.fragment_wizard_number_value);
		minusButton = (ImageButton) view.findViewById(R.id.fragment_wizard_number_minus);
		plusButton = (ImageButton) view.findViewById(R.id.fragment_wizard_number_plus);

		minusButton.setOnClickListener(new MinusClickListener(this));
		plusButton.setOnClickListener(new PlusClickListener(this));

		return view;
	}

	/**
	 * Lowers the count by one only while it is above 1, so at 1 a click changes neither the count
	 * nor the label.
	 */
	final void decrement()
	{
		if (wizardStep == Phase.Repetitions)
		{
			if (timerData.getRepetitions() > 1)
			{
				timerData.setRepetitions(timerData.getRepetitions() - 1);
				valueView.setText(String.valueOf(timerData.getRepetitions()));
			}
		}
		else if (wizardStep == Phase.Sets)
		{
			if (timerData.getSets() > 1)
			{
				timerData.setSets(timerData.getSets() - 1);
				valueView.setText(String.valueOf(timerData.getSets()));
			}
		}

		// setTimer runs on every click, including one that hit a limit and changed nothing.
		timerWizard.setTimer(timerData);
	}

	final void increment()
	{
		if (wizardStep == Phase.Repetitions)
		{
			// 20 is the ceiling: at 20 a click changes neither the count nor the label.
			if (timerData.getRepetitions() < 20)
			{
				timerData.setRepetitions(timerData.getRepetitions() + 1);
				valueView.setText(String.valueOf(timerData.getRepetitions()));
			}
		}
		else if (wizardStep == Phase.Sets)
		{
			if (timerData.getSets() < 20)
			{
				timerData.setSets(timerData.getSets() + 1);
				valueView.setText(String.valueOf(timerData.getSets()));
			}
		}

		timerWizard.setTimer(timerData);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		wizardStep = (Phase) getArguments().getSerializable("type");
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);

		if (!(activity instanceof TimerController))
		{
			throw new ClassCastException("Activity must implement TimerWizard");
		}

		timerWizard = (TimerController) activity;
		// Added here and removed in onDetach, pairing registration with attachment.
		timerWizard.addListener(this);
	}

	@Override
	public void onDetach()
	{
		super.onDetach();

		timerWizard.removeListener(this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// timerData comes from the controller once, here; after that the label is kept current
		// only by decrement and increment.
		timerData = timerWizard.getTimer();

		if (wizardStep == Phase.Repetitions)
			valueView.setText(String.valueOf(timerData.getRepetitions()));
		else if (wizardStep == Phase.Sets)
			valueView.setText(String.valueOf(timerData.getSets()));
	}

	/**
	 * Controller notifications are ignored; the label changes only through the buttons.
	 */
	@Override
	public void onUpdate()
	{
	}
}
