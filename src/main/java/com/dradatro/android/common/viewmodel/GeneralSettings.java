/*
 * Holds general user preferences as PreferenceValue fields keyed by the public constants: online
 * mode, unit system, auto upload, app rating state, invite state, version code and invite
 * counters. The only logic is the pair of metric helpers, which translate between a boolean and
 * the integer kept in unitSystem.
 */
package com.dradatro.android.common.viewmodel;

import com.dradatro.android.common.util.settings.PreferenceValue;

public class GeneralSettings
{
    public final static String KEY_ONLINE = "Online";
    public final static String KEY_UNITSYSTEM = "UnitSystem";
    public final static String KEY_AUTO_UPLOAD = "AutoUpload";
    public final static String KEY_APP_RATING_TIMESTAMP = "AppRatingTimestamp";
    public final static String KEY_APP_RATING_ENABLED = "AppRatingEnabled";
    public final static String KEY_APP_RATING_LAST_DISPLAY_TIME = "AppRatingLastDisplayTime";
    public final static String KEY_APP_RATING_RATED_VERSION = "AppRatingRatedVersion";
    public final static String KEY_FACEBOOK_INVITE_ENABLED = "FacebookInviteEnabled";
    public final static String KEY_VERSION_CODE = "VersionCode";
    public final static String KEY_APP_INVITES_COMPLETED = "AppInvitesCompleted";
    public final static String KEY_APP_INVITES_USERS = "AppInvitesUsers";

    public PreferenceValue<Boolean> isOnline = new PreferenceValue<Boolean>(Boolean.class, KEY_ONLINE, true);
    // unit system: 1 = metric, 2 = imperial
    public PreferenceValue<Integer> unitSystem = new PreferenceValue<Integer>(Integer.class, KEY_UNITSYSTEM, 1, PreferenceValue.mapperInt);
    public PreferenceValue<Boolean> autoUpload = new PreferenceValue<Boolean>(Boolean.class, KEY_AUTO_UPLOAD, true);
    
    /**
     * Both rating times are Long values with a default of 0L, unlike the Integer fields around
     * them.
     */
    public PreferenceValue<Long> appRatingTimestamp = new PreferenceValue<Long>(Long.class, KEY_APP_RATING_TIMESTAMP, 0L);
    public PreferenceValue<Boolean> appRatingEnabled = new PreferenceValue<Boolean>(Boolean.class, KEY_APP_RATING_ENABLED, true);
    public PreferenceValue<Long> appRatingLastDisplayTime = new PreferenceValue<Long>(Long.class, KEY_APP_RATING_LAST_DISPLAY_TIME, 0L);
    public PreferenceValue<Integer> appRatingRatedVersionCode = new PreferenceValue<Integer>(Integer.class, KEY_APP_RATING_RATED_VERSION, 0);
    
    /**
     * Defaults to true, so invites count as enabled until something stores false.
     */
    public PreferenceValue<Boolean> facebookFriendsInviteEnabled = new PreferenceValue<Boolean>(Boolean.class, KEY_FACEBOOK_INVITE_ENABLED, true);
    
    public PreferenceValue<Integer> versionCode = new PreferenceValue<Integer>(Integer.class, KEY_VERSION_CODE, 0);
    public PreferenceValue<Integer> appInvitesCompleted = new PreferenceValue<Integer>(Integer.class, KEY_APP_INVITES_COMPLETED, 0);
    public PreferenceValue<Integer> appInvitesUsers = new PreferenceValue<Integer>(Integer.class, KEY_APP_INVITES_USERS, 0);
    
    /**
     * Only the stored value 1 counts as metric; 2 or any other integer, such as 3, returns false.
     */
    public boolean isMetric()
    {
        return unitSystem.get().intValue() == 1;
    }
    
    /**
     * Writes 1 for true and 2 for false, so a following isMetric call returns the argument that
     * was passed here.
     */
    public void setMetric(boolean isMetric)
    {
        if (isMetric)
            unitSystem.set(1);
        else
            unitSystem.set(2);
    }
}
