/*
 * First registration step. It validates the email and password fields through the binding
 * library's annotation validators, then asks the web service whether the account already exists
 * before moving on. The next command validates, shows a progress dialog and sends a check-user
 * request built from email and fbUserId. The listener dismisses the dialog and either shows an
 * error dialog or starts Register2Activity. On failed validation, showValidationResult turns the
 * reported tags into one message. The two access token fields are held here but not read by this
 * class.
 */
package com.dradatro.android.common.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.activities.Register2Activity;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;
import com.dradatro.android.common.util.DradatroUtils;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.webservice.WebService;
import com.dradatro.android.webservice.callback.ResultListener;

import at.dradatro.server.comm.resources.data.dto.CheckUserExistResponse;

import gueei.binding.Command;
import gueei.binding.Observable;
import gueei.binding.observables.LongObservable;
import gueei.binding.validation.ModelValidator;
import gueei.binding.validation.ValidationResult;
import gueei.binding.validation.validators.EqualsTo;
import gueei.binding.validation.validators.RegexMatch;
import gueei.binding.validation.validators.Required;

public class Registration1ViewModel
{
	/**
	 * The annotations report these tags, and showValidationResult looks them up by the same
	 * constants. Both sides must keep using the same strings.
	 */
	private static final String PASSWORDS_DIFFER = "passwordsDiffer";
	private static final String PASSWORD_LENGTH = "passwordLength";
	private static final String INVALID_EMAIL = "invalidEmail";

	@Required(ErrorMessage=INVALID_EMAIL)
	@RegexMatch(Pattern="[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}", ErrorMessage=INVALID_EMAIL)
	public Observable<CharSequence> email = new Observable<CharSequence>(CharSequence.class, "");

	/**
	 * The pattern .{6,} needs at least six characters: "abc12" fails and "abc123" passes.
	 */
	@Required(ErrorMessage=PASSWORD_LENGTH)
	@RegexMatch(Pattern=".{6,}", ErrorMessage=PASSWORD_LENGTH)
	public Observable<CharSequence> password = new Observable<CharSequence>(CharSequence.class, "");

	/**
	 * EqualsTo finds its partner by the field name "password", so renaming that field breaks the
	 * check. An empty confirmation also reports PASSWORDS_DIFFER rather than a tag of its own.
	 */
	@EqualsTo(Observable="password", ErrorMessage=PASSWORDS_DIFFER)
	@Required(ErrorMessage=PASSWORDS_DIFFER)
	public Observable<CharSequence> confirmPassword = new Observable<CharSequence>(CharSequence.class, "");

	public Observable<String> fbAccessToken = new Observable<String>(String.class, "");
	public LongObservable fbAccessTokenExpirationDate = new LongObservable(0L);
	/**
	 * Sent with the email in the check-user request; -1L is what gets sent when nothing has set
	 * it.
	 */
	public Observable<Long> fbUserId = new Observable<Long>(Long.class, -1L);
	
	public Command next = new Command()
	{
		@Override
		public void Invoke(View view, Object... args)
		{
			// The view's context must be a DradatroBaseFragmentActivity, otherwise this cast
			// throws ClassCastException.
			final DradatroBaseFragmentActivity context = (DradatroBaseFragmentActivity) view.getContext();

			// This validates the Registration1ViewModel held by the ViewModel singleton, while the
			// request below reads email and fbUserId from this object. Both must be the same
			// instance for the checked values to be the ones sent.
			ValidationResult validationResult = ModelValidator.ValidateModel(ViewModel.getInstance().getRegistrationViewModel().getRegistration1ViewModel());
			
			if (validationResult.isValid())
			{
				// Shown before the asynchronous request; both listener callbacks dismiss it as
				// their first step.
				context.showProgressDialog();
				
				WebService.checkUserExists(RequestFactory.checkUserExistRequest(email.get().toString(), fbUserId.get()), new ResultListener()
				{					

					@Override
					public void onSuccess(int statusCode, Object response)
					{
						context.dismissProgressDialog();
						final CheckUserExistResponse resp = (CheckUserExistResponse)response;
						// A null getExists counts as "does not exist", and registration continues
						// to Register2Activity.
						if(resp.getExists() != null && resp.getExists())
						{
							// The error dialog is posted through runOnUiThread, so it is built on
							// the UI thread whichever thread delivers the callback.
							context.runOnUiThread(new Runnable(){

								@Override
								public void run()
								{
									WeightHeightDialogs.showDialog(context, WeightHeightDialogs.createDialogFromResources(context, StringResourceIds.error_registration_failed_title, StringResourceIds.user_already_exists, StringResourceIds.ok));
								}
							});
						}
						else
						{

							// Opens the second step; nothing from this step is put into the
							// intent.
							Intent i = new Intent(context, Register2Activity.class);
							context.startActivity(i);
						}
					}

					@Override
					public void onError(final int statusCode, Exception exception, String responseString)
					{
						context.dismissProgressDialog();
						context.runOnUiThread(new Runnable(){

							@Override
							public void run()
							{
								// Any status other than -500 or 460, for example 500, falls to the
								// generic server error message.
								switch (statusCode) 
								{
									// local network error
									case -500:
										WeightHeightDialogs.showDialog(context, WeightHeightDialogs.createDialogFromResources(context, StringResourceIds.error_registration_failed_title, StringResourceIds.network_error, StringResourceIds.ok));
										break;
									// the user already exists
									case 460:
										WeightHeightDialogs.showDialog(context, WeightHeightDialogs.createDialogFromResources(context, StringResourceIds.error_registration_failed_title, StringResourceIds.user_already_exists, StringResourceIds.ok));
										break;
									default:
										WeightHeightDialogs.showDialog(context, WeightHeightDialogs.createDialogFromResources(context, StringResourceIds.error_registration_failed_title, StringResourceIds.network_error_server, StringResourceIds.ok));
								}
							}});
					}
				});
				
			}
			else
			{
				showValidationResult(context, validationResult);
			}
		}
	};
	
	/**
	 * Shows at most one dialog and picks it by priority: email first, then password length, then
	 * mismatch. For the errors {PASSWORDS_DIFFER, INVALID_EMAIL}, only the email message appears.
	 * A null or empty list, or tags that match none of the three constants, return without showing
	 * anything.
	 */
	final void showValidationResult(Context context, ValidationResult validationResult)
	{
		final int messageId;
		String[] validationErrors = validationResult.getValidationErrors();

		if (validationErrors == null || validationErrors.length == 0)
		{
			return;
		}

		if (DradatroUtils.contains(validationErrors, INVALID_EMAIL))
		{
			messageId = StringResourceIds.error_invalid_email;
		}
		else if (DradatroUtils.contains(validationErrors, PASSWORD_LENGTH))
		{
			messageId = StringResourceIds.passwords_length;
		}
		else if (DradatroUtils.contains(validationErrors, PASSWORDS_DIFFER))
		{
			messageId = StringResourceIds.passwords_differ;
		}
		else
		{
			return;
		}
		// The cast requires context to be an Activity; runOnUiThread then lets this method be
		// called from any thread.
		final Activity activity = ((Activity) context);
		activity.runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				// A NumberFormatException thrown while building or showing the dialog is
				// swallowed, so the user then sees no message.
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
