/*
 * Small static helpers for the timer screens. They format milliseconds as minutes and seconds,
 * decide whether voice feedback can be offered for a language, map an engine phase number to its
 * label resource, and choose the phone or tablet main activity.
 */
package com.dradatro.android.timer.support;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;

import com.dradatro.android.common.util.DradatroUtils;
import com.dradatro.android.common.util.StorageUtils;
import com.dradatro.android.common.viewmodel.VoiceFeedbackLanguageInfo;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.activities.MainPhoneActivity;
import com.dradatro.android.timer.activities.MainTabletActivity;

import java.io.File;

public abstract class TimerUtils {
    /**
     * Drops partial seconds and does not cap minutes: 125500 gives 2 minutes and 5500 ms, so
     * "02:05". 59999 gives "00:59", and 6000000 gives "100:00".
     */
    public static String formatDuration(long milliseconds) {
        int minutes = (int) (milliseconds / 60000L);
        int seconds = (int) ((milliseconds - minutes * 60000) / 1000L);
        String sMinutes = (minutes < 10) ? "0" + minutes : String.valueOf(minutes);
        String sSeconds = (seconds < 10) ? "0" + seconds : String.valueOf(seconds);
        return sMinutes + ":" + sSeconds;
    }

    /**
     * Null or unavailable languages are rejected. Otherwise a language counts as available when it
     * is built in, or when its voices/timer/<normalized name> folder under the app directory has
     * content.
     */
    public static boolean isVoiceFeedbackAvailable(VoiceFeedbackLanguageInfo language) {
        if (language == null)
            return false;

        if (!language.isAvailable.get())
            return false;

        // built-in languages count even without files in the voices folder
        boolean folderExists = StorageUtils.directoryHasContent(StorageUtils.getAppDirectory()
                + File.separator + "voices" + File.separator + "timer"
                + File.separator
                + DradatroUtils.normalizeLanguage(language.getSystemName()), true);

        return language.isBuiltIn.get() || folderExists;
    }

    /**
     * Uses TimerEngine's phase numbers. Stopped (0) shares the preparation label, and any other
     * unknown value returns 0.
     */
    public static int getModeTextResId(int mode) {
        int resId = 0;
        switch (mode) {
            case 0:
            case 1:
                resId = R.string.mode_preparation;
                break;
            case 2:
            case 4:
                resId = R.string.mode_workout;
                break;
            case 3:
            case 5:
                resId = R.string.mode_rest;
                break;
        }
        return resId;
    }

    public static Intent createTimerIntent(Context context) {
        return TimerUtils.isTablet(context) ? new Intent(context, MainTabletActivity.class)
                : new Intent(context, MainPhoneActivity.class);
    }

    /**
     * From HONEYCOMB_MR2 up, a device counts as a tablet when its smallest screen width is at
     * least 720 dp, so 600 dp gives the phone activity. Older API levels always return false.
     */
    public static boolean isTablet(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
            } else {
                return context.getResources().getConfiguration().smallestScreenWidthDp >= 720;
            }
        }
        return false;
    }
}
