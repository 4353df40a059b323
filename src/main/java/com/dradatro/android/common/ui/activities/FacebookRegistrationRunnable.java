/*
 * Copies a Facebook profile answer and its access token into the shared registration view models,
 * then hides the Facebook progress and moves the login selection to the email registration step.
 * The step view models come from the single ViewModel instance, so the later registration screens
 * find these values already filled.
 */
package com.dradatro.android.common.ui.activities;

import com.dradatro.android.common.facebook.MeResponse;
import com.dradatro.android.common.viewmodel.RegistrationViewModel;
import com.dradatro.android.common.viewmodel.ViewModel;

/**
 * Fills the registration with what Facebook knows about the user and opens its first step.
 */
class FacebookRegistrationRunnable implements Runnable
{
	private final LoginSelectionActivity activity;
	private final MeResponse me;
	private final String accessToken;
	private final long expires;

	FacebookRegistrationRunnable( LoginSelectionActivity activity, MeResponse me, String accessToken, long expires )
	{
		this.activity = activity;
		this.me = me;
		this.accessToken = accessToken;
		this.expires = expires;
	}

	@Override
	public void run()
	{
		activity.setFacebookProgressVisible( false );
		RegistrationViewModel vm = ViewModel.getInstance().getRegistrationViewModel();
		// A missing email, first name or last name becomes an empty string, so those fields never
		// hold null; the user id, token and expiry are stored as given.
		vm.getRegistration1ViewModel().email.set( me.getEmail() == null ? "" : me.getEmail() );
		vm.getRegistration1ViewModel().fbAccessToken.set( accessToken );
		vm.getRegistration1ViewModel().fbAccessTokenExpirationDate.set( expires );
		vm.getRegistration1ViewModel().fbUserId.set( me.getUserId() );
		vm.getRegistration2ViewModel().firstName.set( me.getFirstName() == null ? "" : me.getFirstName() );
		vm.getRegistration2ViewModel().lastName.set( me.getLastName() == null ? "" : me.getLastName() );
		// A missing birthday leaves whatever step 3 already holds instead of clearing it.
		if ( me.getBirthday() != null )
		{
			vm.getRegistration3ViewModel().birthday.set( me.getBirthday() );
		}
		// Runs last, so the next screen opens with every field already set.
		activity.goToEmailRegistration();
	}
}
