/*
 * Checks TimerAnalytics against the in-memory Flurry and Google Analytics recorders: an activity
 * start followed by a stop leaves Flurry's open-session count unchanged, and a timer stop reaches
 * both recorders with label StopButton and value 1.
 */
package com.dradatro.android.timer.support;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerAnalyticsTest {

	@Test
	public void activityStopEndsTheSessionAndStopIsLabelledStop() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		// The count is static and shared by every test in the run, so the check compares it with
		// its value beforehand rather than with zero.
		int sessions = FlurryAgent.openSessions;
		TimerAnalytics.onActivityStart(activity);
		TimerAnalytics.onActivityStop(activity);
		assertEquals(sessions, FlurryAgent.openSessions);

		TimerAnalytics.trackTimerStop();
		List<String> sent = EasyTracker.getTracker().sentEvents;
		assertEquals("Timer_Events/Timer.Stop/StopButton/1", sent.get(sent.size() - 1));
		Map<String, String> params = FlurryAgent.eventParams.get(FlurryAgent.eventParams.size() - 1);
		assertEquals("StopButton", params.get("LABEL"));
		assertEquals("1", params.get("VALUE"));
	}
}
