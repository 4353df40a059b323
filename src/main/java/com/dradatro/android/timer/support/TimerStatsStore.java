package com.dradatro.android.timer.support;

import com.dradatro.android.common.util.settings.PreferenceValue;

public class TimerStatsStore {

    /**
     * A single instance is created on the first getInstance() call and reused afterwards. Its
     * settings default to 0 stops and not unlocked.
     */
    private static TimerStatsStore instance;

    // number of times the timer's been stopped
    public final PreferenceValue<Integer> stopCounts = new PreferenceValue<>(
            Integer.class, "timerStopCounts", 0);

    // whether the timer has been unlocked
    public final PreferenceValue<Boolean> unlocked = new PreferenceValue<>(
            Boolean.class, "timerUnlocked", false);

    public static TimerStatsStore getInstance() {
        if (instance == null) {
            instance = new TimerStatsStore();
        }
        return instance;
    }
}
