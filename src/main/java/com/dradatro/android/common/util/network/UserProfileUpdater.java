/*
 * Runnable that UserDataListener posts to the UI thread to copy profile fields into a User. First
 * and last name are copied even when null, while birthday, height, weight, avatar URL and unit are
 * copied only when present.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.common.viewmodel.User;
import at.dradatro.server.comm.resources.data.user.UserData;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

class UserProfileUpdater implements Runnable
{
    final UserDataListener listener;

    private final UserData profile;
    private final User user;

    UserProfileUpdater(UserDataListener listener, UserData profile, User user)
    {
        super();

        this.listener = listener;
        this.profile = profile;
        this.user = user;
    }

    @Override
    public void run()
    {
        if (profile.getBirthday() != null)
        {
            // The birthday arrives as epoch milliseconds and is read in GMT, so its calendar day
            // does not shift with the device zone. Only day, month and year are then copied into a
            // local Calendar, which keeps the current time of day.
            Calendar birthday = new GregorianCalendar();
            birthday.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            birthday.setTimeInMillis(profile.getBirthday());

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, birthday.get(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.MONTH, birthday.get(Calendar.MONTH));
            calendar.set(Calendar.YEAR, birthday.get(Calendar.YEAR));
            user.birthday.setClean(calendar);
        }

        user.firstName.setClean(profile.getFirstName());
        user.lastName.setClean(profile.getLastName());

        if (profile.getHeight() != null)
        {
            user.height.setClean(profile.getHeight());
        }

        if (profile.getWeight() != null)
        {
            user.weight.setClean(profile.getWeight());
        }

        if (profile.getAvatarUrl() != null)
        {
            user.avatarUrl.setClean(profile.getAvatarUrl());
        }

        if (profile.getUnit() != null)
        {
            user.unit.setClean(profile.getUnit());
        }
    }
}
