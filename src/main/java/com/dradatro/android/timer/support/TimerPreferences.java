/*
 * Static accessors for four values kept in one private preferences file: whether a timer is
 * active, whether it is paused, the active timer's id and its position. Readers fall back to
 * false, false, -1 and 0 when nothing has been stored. Each setter writes with commit, which
 * blocks the calling thread until the value is on disk. The class is abstract and all members are
 * static, so it is only used through the class name.
 */
package com.dradatro.android.timer.support;

import android.content.Context;

/**
 * Helper class for reading and storing some timer properties in the shared preferences.
 */
public abstract class TimerPreferences {
    /**
     * Every key sits in this one private preferences file, and each key is prefixed with the file
     * name.
     */
    private static final String PREFS_NAME = "com.dradatro.android.timer";

    /**
     * The full key is "com.dradatro.android.timer.isTimerActive", and the other keys are built the
     * same way.
     */
    private static final String KEY_ACTIVE = PREFS_NAME + ".isTimerActive";

    private static final String KEY_PAUSED = PREFS_NAME + ".isTimerPaused";

    private static final String KEY_CONFIG_ID = PREFS_NAME + ".activeTimerId";

    private static final String KEY_CONFIG_POSITION = PREFS_NAME + ".activeTimerPosition";

    public static boolean isTimerActive(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_ACTIVE, false);
    }

    public static boolean isTimerPaused(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PAUSED, false);
    }

    public static long getActiveTimerId(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(KEY_CONFIG_ID, -1);
    }

    public static int getActiveTimerPosition(Context context) {
        // Id and position are independent keys; setting one never updates the other.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(KEY_CONFIG_POSITION, 0);
    }

    public static void setTimerActive(Context context, boolean active) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ACTIVE, active).commit();
    }

    public static void setTimerPaused(Context context, boolean paused) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_PAUSED, paused).commit();
    }

    public static void setActiveTimerId(Context context, long id) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_CONFIG_ID, id).commit();
    }

    public static void setActiveTimerPosition(Context context, int position) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_CONFIG_POSITION, position)
                .commit();
    }
}
