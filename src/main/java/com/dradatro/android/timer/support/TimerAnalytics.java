/*
 * Sends timer and promotion events to Google Analytics through EasyTracker, and also to Flurry
 * when a Flurry API key is configured. The only state is the static flurryEnabled flag, set by
 * initAnalytics. Until initAnalytics runs, every method skips Flurry, so it should be called
 * before the session and tracking methods. Each tracking method sends the same action and label to
 * both services; Flurry receives them as a LABEL/VALUE parameter map.
 */
package com.dradatro.android.timer.support;

import android.app.Activity;
import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;
import com.dradatro.android.common.ApplicationStatus;

import java.util.HashMap;

public class TimerAnalytics {

    private static boolean flurryEnabled = false;

    public static void initAnalytics(Context context) {

        // A null or empty key disables Flurry; any other value enables it with Flurry logging
        // switched on.
        if (ApplicationStatus.getInstance().getFlurryApiKey() == null
                || ApplicationStatus.getInstance().getFlurryApiKey().equals("")) {
            flurryEnabled = false;
        } else {
            flurryEnabled = true;
            FlurryAgent.setLogEnabled(true);
        }
    }

    /**
     * Pairs with onActivityStop. When Flurry is enabled, each activity's start and stop bracket
     * one Flurry session.
     */
    public static void onActivityStart(Activity activity) {
        EasyTracker.getInstance().activityStart(activity);

        if (flurryEnabled) {
            FlurryAgent.onStartSession(activity, ApplicationStatus.getInstance()
                    .getFlurryApiKey());
        }
    }

    public static void onActivityStop(Activity activity) {
        EasyTracker.getInstance().activityStop(activity);

        if (flurryEnabled) {
            FlurryAgent.onEndSession(activity);
        }
    }

    /**
     * The duration is passed as the event value, while the pause, resume and stop events always
     * send 1.
     */
    public static void trackTimerStart(long lastTimerDuration) {
        EasyTracker.getTracker().sendEvent("Timer_Events", "Timer.Start", "StartButton", lastTimerDuration);

        if (flurryEnabled) {
            FlurryAgent
                    .logEvent("Timer.Start",
                            buildParams("LABEL", "StartButton", "VALUE", String.valueOf(lastTimerDuration)));
        }
    }

    public static void trackTimerPause() {
        EasyTracker.getTracker().sendEvent("Timer_Events", "Timer.Pause", "PauseButton", (long) 1);

        if (flurryEnabled) {
            FlurryAgent.logEvent("Timer.Pause", buildParams("LABEL", "PauseButton", "VALUE",
                    String.valueOf(1)));
        }
    }

    public static void trackTimerResume() {
        EasyTracker.getTracker().sendEvent("Timer_Events", "Timer.Resume", "ResumeButton", (long) 1);

        if (flurryEnabled) {
            FlurryAgent.logEvent("Timer.Resume", buildParams("LABEL", "ResumeButton", "VALUE",
                    String.valueOf(1)));
        }
    }

    public static void trackTimerStop() {
        EasyTracker.getTracker().sendEvent("Timer_Events", "Timer.Stop", "StopButton", (long) 1);

        if (flurryEnabled) {
            FlurryAgent
                    .logEvent("Timer.Stop",
                            buildParams("LABEL", "StopButton", "VALUE", String.valueOf(1)));
        }
    }

    public static void trackCpsEvent(String trigger, boolean hasPro) {

        long type = 0;

        // For trigger "Menu" the action is "CPS.Menu", or "CPS.MenuPRO" when hasPro is true; the
        // value is always 0.
        String event = String.format(hasPro ? "CPS.%sPRO" : "CPS.%s", trigger);
        EasyTracker.getTracker().sendEvent("CPS_Events", event, "GoPro", type);

        if (flurryEnabled) {
            FlurryAgent.logEvent(event, buildParams("LABEL", trigger, "VALUE", String.valueOf(type)));
        }
    }

    /**
     * Takes keys and values in alternating order. An odd number of arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    private static HashMap<String, String> buildParams(String... params) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // Steps by two, pairing params[i] as key with params[i + 1] as value; a repeated key keeps
        // its last value.
        for (int i = 0; i < params.length; i = i + 2) {
            paramsMap.put(params[i], params[i + 1]);
        }

        return paramsMap;
    }
}
