/*
 * Applies a UserProfileBundle result to the current User and to app-wide registries. Profile
 * fields go into the User, partly on the UI thread through UserProfileUpdater. The entry result
 * becomes the server config and the branding, and each activity item becomes an HTML value entry
 * or an image entry. Other result types and all errors are ignored.
 */
package com.dradatro.android.common.util.network;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.BrandingManager;
import com.dradatro.android.common.util.EntryRegistry;
import com.dradatro.android.common.util.DradatroUtils;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.dradatro.android.webservice.callback.ResultListener;
import at.dradatro.server.comm.resources.data.entries.EntryResult;
import at.dradatro.server.comm.resources.data.activities.ActivityItem;
import at.dradatro.server.comm.resources.data.user.UserData;
import at.dradatro.server.comm.resources.data.user.UserFlags;
import at.dradatro.server.comm.resources.data.user.UserProfileBundle;

import java.util.List;

public class UserDataListener implements ResultListener
{
    /**
     * Only an Activity context gets the UI-thread profile update and the save of the user data.
     */
    Context context;

    public UserDataListener(Context context)
    {
        this.context = context;
    }

    @Override
    public void onError(int status, Exception exception, String msg)
    {
    }

    @Override
    public void onSuccess(int statusCode, Object result)
    {
        if (result instanceof UserProfileBundle)
        {
            final User user = ApplicationStatus.getInstance().getProjectConfiguration().getCurrentUser();
            final UserData profile = ((UserProfileBundle) result).getAccount().getProfile();

            if (profile.getCountryCode() != null)
            {
                user.countryCode.setClean(profile.getCountryCode());
            }

            // Name, birthday, height, weight, avatar and unit are set only for an Activity
            // context. That work is posted to the UI thread, so it may run after the code below.
            if ((context != null) && (context instanceof Activity))
            {
                final Activity activity = (Activity) context;
                activity.runOnUiThread(new UserProfileUpdater(this, profile, user));
            }

            if (profile.getGender() != null)
            {
                // Stored lowercased, so server values that differ only in case end up the same.
                user.gender.setClean(profile.getGender().toLowerCase());
            }

            final UserFlags userFlags = ((UserProfileBundle) result).getAccount().getFlags();
            if (userFlags != null && userFlags.getActive() != null)
            {
                user.isMyFitnessPalConnected.set(userFlags.getActive());
            }

            // Without an Activity context nothing is saved, and the changes stay only in the User
            // object.
            if ((context != null) && (context instanceof Activity))
            {
                ApplicationStatus.getInstance().getProjectConfiguration().saveUserData(context);
            }

            final EntryResult entryResult = ((UserProfileBundle) result).getEntryResult();
            // Called even when entryResult is null, while the text entry and branding below are
            // skipped in that case.
            ApplicationStatus.getInstance().getProjectConfiguration().setServerConfig(entryResult);

            final List<ActivityItem> activities = ((UserProfileBundle) result).getActivities();
            if (activities != null)
            {
                Logger.info(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(),
                        "LoginNetworkListener::onSuccess : " + activities.size() + " notifications received");
                // HTML items store their content, after processMobileUrl, as a value entry. Any
                // other MIME type, null included, has its icon downloaded and is stored as an
                // image entry with title, description and subtitle.
                for (final ActivityItem activityItem : activities)
                {
                    if ("text/html".equals(activityItem.getMimeType()))
                    {
                        String content = activityItem.getContent();
                        content = DradatroUtils.processMobileUrl(ViewModel.getInstance().getApplicationContext(), content);
                        EntryRegistry.getInstance().addValueEntry(activityItem.getKey(), content);
                    }
                    else
                    {
                        Drawable drawable = DradatroUtils.downloadDrawable(activityItem.getIconUrl());
                        EntryRegistry.getInstance().addImageEntry(
                                ViewModel.getInstance().getApplicationContext(),
                                activityItem.getKey(),
                                activityItem.getTitle(),
                                activityItem.getDescription(),
                                activityItem.getSubtitle(),
                                drawable);
                    }
                }
            }
            else
            {
                Logger.info(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(),
                        "LoginNetworkListener::onSuccess, no notifications received");
            }

            if (entryResult != null)
            {
                EntryRegistry.getInstance().addTextEntry(entryResult.getDescription(), entryResult.getName());
                BrandingManager.getInstance(ViewModel.getInstance().getApplicationContext()).updateBranding(
                        entryResult.getEntryList());
            }

            user.setClean();
        }
    }

}
