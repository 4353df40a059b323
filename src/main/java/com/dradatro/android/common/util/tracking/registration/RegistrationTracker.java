/*
 * Declares the callbacks that a sign-up flow makes as the user passes each screen, while
 * implementations decide where the events go. Start and stop are reported per activity, and
 * trackInvites receives both invite counts as given.
 */
package com.dradatro.android.common.util.tracking.registration;

import android.app.Activity;

/** Reports the steps of the sign-up funnel (used when the configuration's login type is -1). */
public interface RegistrationTracker {
	void reportActivityStart(Activity activity);

	void reportActivityStop(Activity activity);

	void trackSignUpWithEmail();

	void trackSignUpWithFacebook();

	void trackEmailPasswordStep();

	void trackNameStep();

	void trackGenderBirthdayStep();

	void trackWeightStep();

	void trackRegistration();

	void trackTermsExit(boolean accepted);

	void trackWhatsNewExit(int percent);

	void trackInvites(int invitesCompleted, int invitedCount);

	void trackPartnerSettings();
}
