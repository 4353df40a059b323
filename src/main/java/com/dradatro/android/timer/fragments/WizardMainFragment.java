/*
 * Shows the summary screen of the timer wizard: the timer's name plus its preparation, workout and
 * rest durations, repetitions, sets and total duration. Tapping a row sets the controller's phase
 * through TypeClickListener, and name edits go to NameTextWatcher. The host activity must be a
 * TimerController; each onUpdate pulls a fresh TimerConfig from it and rewrites the labels.
 */
package com.dradatro.android.timer.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.core.TimerConfig;
import com.dradatro.android.timer.editor.Phase;
import com.dradatro.android.timer.editor.TimerController;
import com.dradatro.android.timer.editor.TimerListener;
import com.dradatro.android.timer.support.TimerUtils;

public class WizardMainFragment extends SherlockFragment
																implements TimerListener
{
	TimerController			timerWizard;

	TimerConfig				timerData;

	private TextView		preparationValue;

	private TextView		workoutValue;

	private TextView		restValue;

	private TextView		repetitionsValue;

	private TextView		setsValue;

	private TextView		totalValue;

	/**
	 * Package-visible because ShowKeyboardRunnable reads it to target the soft keyboard.
	 */
	EditText				nameInput;


	public static WizardMainFragment newInstance()
	{
		return new WizardMainFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_wizard_main, container, false);

		nameInput = (EditText) view.findViewById(R.id.fragment_wizard_main_name);
		preparationValue = (TextView) view.findViewById(R.id.fragment_wizard_main_preparation_value);
		workoutValue = (TextView) view.findViewById(R.id.fragment_wizard_main_workout_value);
		restValue = (TextView) view.findViewById(R.id.fragment_wizard_main_rest_value);
		repetitionsValue = (TextView) view.findViewById(R.id.fragment_wizard_main_repetitions_value);
		setsValue = (TextView) view.findViewById(R.id.fragment_wizard_main_sets_value);
		totalValue = (TextView) view.findViewById(R.id.fragment_wizard_main_total_value);

		// These listeners capture timerWizard now, which works because onAttach has already run
		// when onCreateView is called.
		view.findViewById(R.id.fragment_wizard_main_preparation)
				.setOnClickListener(new TypeClickListener(this, timerWizard, Phase.Preparation));
		view.findViewById(R.id.fragment_wizard_main_workout)
				.setOnClickListener(new TypeClickListener(this, timerWizard, Phase.Workout));
		view.findViewById(R.id.fragment_wizard_main_rest)
				.setOnClickListener(new TypeClickListener(this, timerWizard, Phase.Rest));
		view.findViewById(R.id.fragment_wizard_main_repetitions)
				.setOnClickListener(new TypeClickListener(this, timerWizard, Phase.Repetitions));
		view.findViewById(R.id.fragment_wizard_main_sets)
				.setOnClickListener(new TypeClickListener(this, timerWizard, Phase.Sets));

		nameInput.addTextChangedListener(new NameTextWatcher(this));

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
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

		// onUpdate must come first: it assigns timerData, which the name lines below read.
		onUpdate();

		nameInput.setText(timerData.getName());

		// With no name yet, the field takes focus and the keyboard is requested 200 ms later
		// through ShowKeyboardRunnable, posted on the field itself.
		if (timerData.getName().equals(""))
		{
			nameInput.requestFocus();
			nameInput.postDelayed(new ShowKeyboardRunnable(this), 200);
		}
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
		// Registration happens before the views exist, which is why onUpdate checks for a null
		// view.
		timerWizard.addListener(this);
	}

	@Override
	public void onDetach()
	{
		super.onDetach();

		timerWizard.removeListener(this);
	}

	@Override
	public void onUpdate()
	{
		// timerData is re-read on each call, so the labels follow the controller's current config.
		timerData = timerWizard.getTimer();

		// One check covers all six labels because onCreateView assigns them together; it skips
		// updates that arrive between onAttach and onCreateView.
		if (preparationValue != null)
		{
			preparationValue.setText(TimerUtils.formatDuration(timerData.getPrepDuration()));
			workoutValue.setText(TimerUtils.formatDuration(timerData.getWorkDuration()));
			restValue.setText(TimerUtils.formatDuration(timerData.getRestDuration()));
			repetitionsValue.setText(String.valueOf(timerData.getRepetitions()));
			setsValue.setText(String.valueOf(timerData.getSets()));
			// The total comes from TimerConfig.getTotalDuration and is formatted like the three
			// phase durations.
			totalValue.setText(TimerUtils.formatDuration(timerData.getTotalDuration()));
		}
	}
}
