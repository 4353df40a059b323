/*
 * Lets the user pick one phase duration (preparation, workout or rest) of the timer being edited,
 * using a radial picker and a minutes:seconds label. The phase arrives through the arguments
 * bundle and decides title, colours and which TimerConfig field is read and written. The host
 * activity must be a TimerController: it supplies the TimerConfig in onActivityCreated and gets it
 * back through setTimer after each committed picker change.
 */
package com.dradatro.android.timer.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.core.TimerConfig;
import com.dradatro.android.timer.editor.Phase;
import com.dradatro.android.timer.editor.TimerController;
import com.dradatro.android.timer.editor.TimerListener;
import com.dradatro.android.timer.support.TimerUtils;
import com.dradatro.android.timer.ui.DurationChangedListener;
import com.dradatro.android.timer.ui.RadialDurationPicker;

public class WizardDurationFragment extends SherlockFragment
																		implements TimerListener, DurationChangedListener
{
	private Phase			wizardStep;
	private TimerController					timerWizard;
	private TimerConfig					timerData;
	private TextView						valueView;
	private RadialDurationPicker					durationPicker;


	/**
	 * onCreate reads the phase back from the "type" argument, which only this factory sets, so
	 * instances should come from here.
	 */
	public static WizardDurationFragment newInstance(Phase type)
	{
		WizardDurationFragment frag = new WizardDurationFragment();

		Bundle args = new Bundle();
		args.putSerializable("type", type);
		frag.setArguments(args);

		return frag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_wizard_duration, container, false);

		TextView titleView = (TextView) view.findViewById(R.id.fragment_wizard_duration_title);
		durationPicker = (RadialDurationPicker) view.findViewById(R.id.fragment_wizard_duration_picker);
		valueView = (TextView) view.findViewById(R.id.fragment_wizard_duration_value);

		durationPicker.setOnDurationChangedListener(this);

		// wizardStep is already set because onCreate runs before onCreateView; a phase other than
		// these three keeps the layout's default title and colours.
		if (wizardStep == Phase.Preparation)
		{
			titleView.setText(R.string.mode_preparation);
			titleView.setTextColor(getResources().getColor(R.color.preparation_light));
			valueView.setTextColor(getResources().getColor(R.color.preparation_light));
			durationPicker.setColor(getResources().getColor(R.color.preparation));
		}
		else if (wizardStep == Phase.Workout)
		{
			titleView.setText(R.string.mode_workout);
			titleView.setTextColor(getResources().getColor(R.color.workout_light));
			valueView.setTextColor(getResources().getColor(R.color.workout_light));
			durationPicker.setColor(getResources().getColor(R.color.workout));
		}
		else if (wizardStep == Phase.Rest)
		{
			titleView.setText(R.string.mode_rest);
			titleView.setTextColor(getResources().getColor(R.color.rest_light));
			valueView.setTextColor(getResources().getColor(R.color.rest_light));
			durationPicker.setColor(getResources().getColor(R.color.rest));
		}

		return view;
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
		// Registered here and removed in onDetach, so the controller notifies this fragment only
		// while it is attached.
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

		// By now onAttach has set the controller and onCreateView the picker; picker and label
		// start from the stored duration, which is in milliseconds.
		timerData = timerWizard.getTimer();

		if (wizardStep == Phase.Preparation)
		{
			durationPicker.setDuration(timerData.getPrepDuration());
			valueView.setText(TimerUtils.formatDuration(timerData.getPrepDuration()));
		}
		else if (wizardStep == Phase.Workout)
		{
			durationPicker.setDuration(timerData.getWorkDuration());
			valueView.setText(TimerUtils.formatDuration(timerData.getWorkDuration()));
		}
		else if (wizardStep == Phase.Rest)
		{
			durationPicker.setDuration(timerData.getRestDuration());
			valueView.setText(TimerUtils.formatDuration(timerData.getRestDuration()));
		}
	}

	/**
	 * Controller notifications are ignored; the shown value changes only through the picker or
	 * onActivityCreated.
	 */
	@Override
	public void onUpdate()
	{
	}

	/**
	 * The label follows every picker change, but the timer is written only when fromTouch is
	 * false; while fromTouch is true only the text moves.
	 */
	@Override
	public void onDurationChanged(int minuteValue, int secondValue, boolean fromTouch)
	{
		// Update value view
		String minuteString = minuteValue < 10 ? "0" + minuteValue : Integer.valueOf(minuteValue).toString();
		// Values under 10 get a leading zero, so minute 3 and second 5 give "03:05"; larger values
		// print as they are.
		String secondString = secondValue < 10 ? "0" + secondValue : Integer.valueOf(secondValue).toString();
		String finalValue = minuteString + ":" + secondString;
		valueView.setText(finalValue);

		// When committed, minute 3 and second 5 become 3*60*1000 + 5*1000 = 185000 ms in the
		// matching field.
		if (!fromTouch)
		{
			// Calculate new duration
			long newDuration = minuteValue * 60 * 1000 + secondValue * 1000;

			// Update timer data
			if (wizardStep == Phase.Preparation)
				timerData.setPrepDuration(newDuration);
			else if (wizardStep == Phase.Workout)
				timerData.setWorkDuration(newDuration);
			else if (wizardStep == Phase.Rest)
				timerData.setRestDuration(newDuration);

			// setTimer runs even for a phase with no duration field here, passing the config back
			// unchanged.
			timerWizard.setTimer(timerData);
		}
	}
}
