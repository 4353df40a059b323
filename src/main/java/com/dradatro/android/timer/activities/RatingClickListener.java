/*
 * Handles the rate-app button. It records in the general settings that rating is done, then
 * cancels the dialog and opens the market entry named by the project configuration.
 */
package com.dradatro.android.timer.activities;

import android.content.DialogInterface;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.DradatroUtils;
import com.dradatro.android.common.viewmodel.GeneralSettings;

import java.util.Date;

class RatingClickListener implements DialogInterface.OnClickListener {

    final BaseMainActivity activity;
    private final GeneralSettings settings;

    RatingClickListener(BaseMainActivity baseMainActivity, GeneralSettings generalSettings) {
        this.activity = baseMainActivity;
        this.settings = generalSettings;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // Turning the prompt off and storing the current time and the version's rank records when,
        // and on which version, the user chose to rate.
        settings.appRatingEnabled.set(false);
        settings.appRatingTimestamp.set(new Date().getTime());
        settings.appRatingRatedVersionCode.set(Integer.valueOf(ApplicationStatus.getInstance().getVersionInfo().rank));
        dialogInterface.cancel();
        DradatroUtils.openUrl(activity, ApplicationStatus.getInstance().getProjectConfiguration().getMarketName());
    }
}
