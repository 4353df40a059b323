/*
 * Loads the user's Facebook friends with a "me/friends" request and sends app requests to the ones
 * the user selects. onResume starts a FacebookContactLoader while no friends are known, and the
 * loader and request callbacks report back through the package-private methods here. They dismiss
 * the loading dialog, show an error dialog or finish. Selection state lives in the facebook
 * friends view model bound to the layout. inviteFriends reads the checked entries, trims them to
 * the daily limit and to 50, and opens the "apprequests" dialog. onInviteDone counts the invite,
 * may report it, and finishes.
 */
package com.dradatro.android.common.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.facebook.FacebookFriend;
import com.dradatro.android.common.facebook.FacebookSession;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;
import com.dradatro.android.common.viewmodel.FacebookFriendsViewModel.FriendViewModel;
import com.dradatro.android.common.viewmodel.GeneralSettings;
import com.dradatro.android.common.viewmodel.ViewModel;

import gueei.binding.Binder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows the list of facebook friends and sends app invites to them.
 *
 */
public class FacebookFriendsActivity extends DradatroBaseFragmentActivity {
    private JSONObject requestData = null;
    /**
     * Null until friends are known; inviteFriends does nothing and onResume starts a load while it
     * is null.
     */
    ArrayList<FacebookFriend> friends;

    /**
     * Reset in onResume; onLoadFailed skips dismissing the dialog while it is true.
     */
    boolean inviting;
    private boolean loadingFriends;
    private ProgressDialog loadingDialog;

    // whether the access token is read from the user settings
    private boolean loadTokenFromSettings = true;

    /**
     * Number of friends in the last request sent, passed to the registration tracker when the
     * invite finishes.
     */
    private int invitedCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before binding, because the layout is bound to the instance
        // this creation makes.
        ViewModel.getInstance().createFacebookFriendsViewModel(this);
        Binder.setAndBindContentView(this, LayoutResources.activity_facebook_friends, ViewModel.getInstance().getFacebookFriendsViewModel());

        // The check-all box starts checked; the null check lets layouts without it still work.
        CheckBox checkAll = (CheckBox)findViewById(IdResources.facebook_friends_checkAll);
        if(checkAll != null)
        {
            checkAll.setChecked(true);
        }

        // if the intent extra is set to true or is not set at all, the access token will be loaded from the user settings
        loadTokenFromSettings = getIntent().getBooleanExtra("LOAD_TOKEN_FROM_USER_SETTINGS", true);

        // The dialog must exist before onResume, which uses it without a null check.
        createLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

        inviting = false;
        loadingFriends = false;

        // A load starts only while no friends are known and the dialog is not already showing, so
        // a resume during a running load does not start a second one.
        if (friends == null && !loadingDialog.isShowing()) {
            loadingDialog.show();
            new FacebookContactLoader(this).start();
        }
    }

    final void loadFriends() {

        // set access token from the user settings
        if(loadTokenFromSettings){
            // Token and expiration come from user settings; when loadTokenFromSettings is false,
            // the session keeps the token it already has.
            String token  = ViewModel.getInstance().getSettingsViewModel().getUserSettings().fbAccessToken.get();
            Long expirationTime = ViewModel.getInstance().getSettingsViewModel().getUserSettings().fbAccessTokenExpirationTime.get();
            FacebookSession.getInstance().setAccessToken(token, expirationTime);
        }

        Bundle params = new Bundle();
        // Fields requested for each friend in the Graph call.
        params.putString("fields", "name,first_name,last_name,installed,devices");
        FacebookSession.getInstance().getAsyncRunner().request("me/friends", params, new FriendsRequestCallback(this));
    }

    public void inviteFriends() {
        if (friends != null) {
            ArrayList<FriendViewModel> availableFriends = new ArrayList<FriendViewModel>();
            // Only checked contacts become candidates.
            for (FriendViewModel f : ViewModel.getInstance().getFacebookFriendsViewModel().contacts) {
                if (f.checked.get())
                    availableFriends.add(f);
            }

            int maxInvitesPerDay = ViewModel.getInstance().getSettingsViewModel().getGeneralSettings().appInvitesUsers.get();
            // A limit of 0 or less turns trimming off entirely.
            if (maxInvitesPerDay > 0) {
                // Trimming happens only above the limit and with at least 100 selected. Example:
                // 120 selected, limit 30 gives cutOff 90, so 90 are removed from the front and 30
                // remain.
                if (availableFriends.size() > maxInvitesPerDay) {
                    // cut off beginning
                    int cutOff = availableFriends.size() - maxInvitesPerDay;
                    // Below 100 selected nothing is trimmed, even above the limit: 80 selected
                    // with a limit of 30 stays 80 here and is then capped to 50 below.
                    if (availableFriends.size() >= 100) { // if user has 100+ friends, we need to cut off first n items
                        for (int i = 0; i < cutOff; ++i) {
                            if (availableFriends.size() > maxInvitesPerDay)
                                availableFriends.remove(0);
                        }
                    }
                }
            }

            // A single request carries at most 50 recipients; subList gives a view over the first
            // entries.
            List<FriendViewModel> actuallySend = availableFriends.subList(0, Math.min(availableFriends.size(), 50));
            invitedCount = actuallySend.size();
            Logger.info("FACEBOOK", "Inviting FB Users: "+actuallySend.size());

            Bundle feedParams = new Bundle();
            JSONObject objectData = new JSONObject();
            try {
                // The data payload marks the request as an invite.
                objectData.putOpt("type", "invite");
                objectData.putOpt("version", "new");
            } catch (Exception e) {
                e.printStackTrace();
            }
            feedParams.putString("data", objectData.toString());
            feedParams.putCharSequence("message", getString(StringResourceIds.share_friends_invite));
            // TextUtils.join uses each FriendViewModel's toString() text to build the
            // comma-separated recipient list.
            feedParams.putString("to", TextUtils.join(",", actuallySend));
            // The dialog's outcome is handled by InviteCallback.
            FacebookSession.getInstance().getFacebook().dialog(this, "apprequests", feedParams, new InviteCallback(this));
        }
    }

    final void onInviteDone() {
        Logger.info("FACEBOOK", "sharingDone");
        final GeneralSettings generalSettings = ViewModel.getInstance().getSettingsViewModel().getGeneralSettings();
        // The invite count is updated before the activity finishes; appInvitesUsers is the limit.
        generalSettings.appInvitesCompleted.set(generalSettings.appInvitesCompleted.get()+1);

        // The total read back after the increment goes to the tracker together with invitedCount.
        int invitesCompleted = generalSettings.appInvitesCompleted.get();

        final int loginType = ApplicationStatus.getInstance().getProjectConfiguration().getLoginType();
        // Only login type -1 reports invites; the cast gives access to trackInvites.
        if (loginType == -1) {
            ((RegistrationTracker)ApplicationStatus.getInstance().getProjectConfiguration().getRegistrationTracker()).trackInvites(invitesCompleted, invitedCount);
        }

        finish();
    }

    final void onLoadFailed() {
        // runOnUiThread hands the dismissal to the UI thread, whatever thread calls this.
        if (!inviting && friends == null)
            runOnUiThread(new ProgressDialogDismissTask(this));
    }

    final void onFriendsLoaded() {
        // Unlike onLoadFailed, this dismisses directly on the calling thread.
        dismissLoadingDialog();
    }

    final void onFriendsLoadError() {
        dismissLoadingDialog();
        // The error dialog is posted to the UI thread after the loading dialog is dismissed.
        runOnUiThread(new ShowLoadErrorDialogTask(this));
    }

    final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void createLoadingDialog() {
        loadingDialog = new ProgressDialog(this);
        // Cancelable, so Back closes it and LoadingCancelListener is told.
        loadingDialog.setCancelable(true);
        loadingDialog.setMessage(getString(StringResourceIds.share_friends_loading));
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setOnCancelListener(new LoadingCancelListener(this));
    }
}
