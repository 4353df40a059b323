/*
 * Each name field carries annotation validators tagged with its own error constant, and
 * showValidationResult turns the reported tags into a single dialog. Unlike the first step, no
 * network call is made. The next command either stores the names and navigates, or shows a
 * message, all within the same call.
 */
package com.dradatro.android.common.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.activities.Register3Activity;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;
import com.dradatro.android.common.util.DradatroUtils;

import gueei.binding.Command;
import gueei.binding.Observable;
import gueei.binding.validation.ModelValidator;
import gueei.binding.validation.ValidationResult;
import gueei.binding.validation.validators.RegexMatch;
import gueei.binding.validation.validators.Required;

/**
 * Second registration step. It validates first and last name, then stores them in the ViewModel
 * singleton and opens Register3Activity.
 */
public class Registration2ViewModel
{
	/**
	 * These tags link the annotations to showValidationResult, so both sides must use the same
	 * constants.
	 */
	private static final String INVALID_FIRST_NAME = "invalidFirstName";
	private static final String INVALID_LAST_NAME = "invalidLastName";

	/**
	 * The pattern needs at least two non-whitespace characters, with at most one whitespace
	 * character between two runs: "A" fails, while "Al" and "Mary Ann" pass.
	 */
	@Required(ErrorMessage = INVALID_FIRST_NAME)
	@RegexMatch(Pattern = "([^\\s]+([\\s]{0,1})[^\\s]+)", ErrorMessage = INVALID_FIRST_NAME)
	public Observable<CharSequence> firstName = new Observable<CharSequence>(CharSequence.class, "");

	@Required(ErrorMessage = INVALID_LAST_NAME)
	@RegexMatch(Pattern = "([^\\s]+([\\s]{0,1})[^\\s]+)", ErrorMessage = INVALID_LAST_NAME)
	public Observable<CharSequence> lastName = new Observable<CharSequence>(CharSequence.class, "");

	public Command next = new Command()
	{
		@Override
		public void Invoke(View view, Object... args)
		{
			// The cast throws ClassCastException unless the view's context is a
			// DradatroBaseFragmentActivity.
			DradatroBaseFragmentActivity activity = (DradatroBaseFragmentActivity) view.getContext();

			// This validates the singleton's Registration2ViewModel while the names below are read
			// from this object, so the two must be the same instance.
			ValidationResult validationResult = ModelValidator.ValidateModel(ViewModel.getInstance().getRegistrationViewModel().getRegistration2ViewModel());

			if (validationResult.isValid())
			{
				// toString turns each bound CharSequence into a String before it is handed to the
				// singleton, and both names are stored before the next activity starts.
				ViewModel.getInstance().setFirstName(firstName.get().toString());
				ViewModel.getInstance().setLastName(lastName.get().toString());

				Intent intent = new Intent(activity, Register3Activity.class);
				activity.startActivity(intent);
			}
			else
			{
				showValidationResult(activity, validationResult);
			}
		}
	};

	/**
	 * The first name wins: when both names fail, only the first-name message appears. Null, empty
	 * or unknown tags return without a dialog.
	 */
	final void showValidationResult(Context context, ValidationResult validationResult)
	{
		String[] validationErrors = validationResult.getValidationErrors();

		if (validationErrors == null || validationErrors.length == 0)
		{
			return;
		}

		final int messageId;

		if (DradatroUtils.contains(validationErrors, INVALID_FIRST_NAME))
		{
			messageId = StringResourceIds.invalid_first_name;
		}
		else if (DradatroUtils.contains(validationErrors, INVALID_LAST_NAME))
		{
			messageId = StringResourceIds.invalid_last_name;
		}
		else
		{
			return;
		}
		// Requires an Activity context. The dialog is created on the UI thread, and a
		// NumberFormatException there is swallowed, so no message shows.
		final Activity activity = ((Activity) context);
		activity.runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				try
				{
					WeightHeightDialogs.showDialog(activity, WeightHeightDialogs.createDialogFromResources(activity, StringResourceIds.register, messageId, StringResourceIds.ok));
				}
				catch (NumberFormatException e)
				{
					// do nothing here
				}
			}
		});
	}
}
