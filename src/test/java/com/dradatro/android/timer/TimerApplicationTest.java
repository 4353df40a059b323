/*
 * Checks that the application installs the timer configuration when it starts, and that accepting
 * the terms is kept in the default shared preferences.
 */
package com.dradatro.android.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ProjectConfiguration;
import com.dradatro.android.timer.activities.MainPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimerApplicationTest {

	@Test
	public void startLoadsTheConfigurationAndStoresSettings() {
		// Read from the ApplicationStatus singleton, which is filled in when Robolectric starts
		// the application.
		ProjectConfiguration pc = ApplicationStatus.getInstance().getProjectConfiguration();
		assertTrue(pc instanceof TimerConfiguration);
		assertEquals("timer", pc.getFlavor());
		assertEquals(MainPhoneActivity.class, pc.getMainActivityClass());

		// A fresh run has no acceptance stored. setTermsAccepted writes the
		// TermsAndConditionsPageDisplayed key, and hasAcceptedTerms then reports true.
		assertFalse(pc.hasAcceptedTerms());
		pc.setTermsAccepted(true);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getBoolean("TermsAndConditionsPageDisplayed", false));
		assertTrue(pc.hasAcceptedTerms());
	}
}
