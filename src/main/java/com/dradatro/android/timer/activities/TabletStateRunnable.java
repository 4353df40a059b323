package com.dradatro.android.timer.activities;

import android.view.WindowManager;

import com.dradatro.android.timer.support.TimerPreferences;
import com.dradatro.android.timer.viewmodel.TimerViewModel;

/**
 * An active timer shows exactly one menu item, chosen by whether voice feedback is enabled.
 * FLAG_KEEP_SCREEN_ON is added only while the timer runs. With no active timer, both items are
 * hidden and the flag is cleared.
 */
class TabletStateRunnable implements Runnable {

    final MainTabletActivity activity;

    TabletStateRunnable(MainTabletActivity mainTabletActivity) {
        this.activity = mainTabletActivity;
    }

    public void run() {
        if (TimerPreferences.isTimerActive(activity)) {
            boolean voiceFeedbackEnabled = TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().Enabled.get().booleanValue();
            activity.muteMenuItem.setVisible(!voiceFeedbackEnabled);
            activity.volumeUpMenuItem.setVisible(voiceFeedbackEnabled);
            if (TimerPreferences.isTimerPaused(activity)) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return;
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                return;
            }
        }
        activity.muteMenuItem.setVisible(false);
        activity.volumeUpMenuItem.setVisible(false);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
