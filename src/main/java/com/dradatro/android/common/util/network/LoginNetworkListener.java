/*
 * Handles the result of a login call. On a UserId result it stores the id and this login's
 * credentials or token in the current User, saves them, and fires a UserIdChangedEvent when the id
 * changed. Then, if the context is an Activity, it finishes it with RESULT_OK, starts a database
 * check, or opens the main activity. On error it may hide the progress dialog and post a
 * LoginErrorRunnable. Subclasses decide whether errors show a dialog and which extras the main
 * activity gets, and they may override onFinished.
 */
package com.dradatro.android.common.util.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.util.PackageChecker;
import com.dradatro.android.common.util.WhatsNewHelper;
import com.dradatro.android.common.util.events.EventManager;
import com.dradatro.android.common.util.events.UserIdChangedEvent;
import com.dradatro.android.common.util.facebook.token.TokenRefreshHandler;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.webservice.callback.ResultListener;
import at.dradatro.server.comm.resources.data.dto.UserId;

public abstract class LoginNetworkListener implements ResultListener
{
    /**
     * Sets the login type stored on success: true stores 1, false stores 2 along with the Facebook
     * token and its expiry.
     */
    private final boolean rtLogin;
    private final String fbAccessToken;
    private final String email;
    private final String password;
    private final Context context;
    /**
     * When true and returnResult is false, success starts a database check instead of the main
     * activity.
     */
    private final boolean checkDb;
    /**
     * When true, success only finishes the activity with RESULT_OK and starts nothing.
     */
    private final boolean returnResult;
    private final long fbAccessTokenExpirationDate;
    /**
     * Has effect only when checkDb is false.
     */
    private final boolean startActivity;

    public LoginNetworkListener(Context context, String email, String password, String fbAccessToken,
            long fbAccessTokenExpirationDate, boolean checkDb, boolean rtLogin, boolean returnResult, boolean startActivity)
    {
        super();

        this.context = context;
        this.email = email;
        this.password = password;
        this.fbAccessToken = fbAccessToken;
        this.checkDb = checkDb;
        this.rtLogin = rtLogin;
        this.returnResult = returnResult;
        this.fbAccessTokenExpirationDate = fbAccessTokenExpirationDate;
        this.startActivity = startActivity;
    }

    /**
     * Empty hook, called after the user data is saved on success and first thing on every error.
     */
    protected void onFinished()
    {
    }

    /**
     * If the what's-new helper reports a new version, its screen is shown with the main activity
     * class; otherwise the main activity starts directly with the subclass extras. Either way, the
     * calling activity is then finished with RESULT_OK.
     */
    private void startMainActivity(Activity activity)
    {
        if (activity == null)
        {
            Logger.info(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(),
                    "LoginNetworkListener::startMainActivity, activity == null");
        }
        else
        {
            final Class mainActivityClass = ApplicationStatus.getInstance()
                    .getProjectConfiguration().getMainActivityClass();

            if (WhatsNewHelper.hasNewVersion(context))
            {
                WhatsNewHelper.showWhatsNew(activity, ApplicationStatus.getInstance().getProjectConfiguration()
                        .getWhatsNewViewModels(context), mainActivityClass, true);
            }
            else
            {
                Intent intent = new Intent(activity, mainActivityClass);
                // CLEAR_TOP removes the activities above an existing main activity in the task
                // instead of stacking a second instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                putExtras(intent);

                activity.startActivity(intent);
            }

            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Checked on every error, and false also skips hiding the progress dialog.
     */
    protected abstract boolean doShowErrorDialog();

    /**
     * Called only when the main activity is started directly, not through the what's-new screen.
     */
    protected abstract void putExtras(Intent intent);

    @Override
    public void onSuccess(int statusCode, Object result)
    {
        User user = ApplicationStatus.getInstance().getProjectConfiguration().getCurrentUser();

        UserId userId = null;
        // Results that are not a UserId skip the user update but still reach the activity handling
        // below.
        if (result instanceof UserId)
        {
            userId = (UserId) result;

            // refresh the Facebook token if the configuration asks for it
            if (this.context != null
                    && ApplicationStatus.getInstance().getProjectConfiguration().getFbTokenState() == -1)
            {
                final TokenRefreshHandler refresh = (TokenRefreshHandler) ApplicationStatus.getInstance()
                        .getProjectConfiguration().getTokenRefreshHandler();
                refresh.refreshToken(
                        rtLogin,
                        PackageChecker.isServiceInstalled(this.context, "com.facebook.katana",
                                "com.facebook.katana.platform.TokenRefreshService"));
            }

            // The old id is read before it is overwritten, so the change event fires only when the
            // id differs: 41 to 42 fires, 42 to 42 does not.
            final long newUserId = userId.getUserId();
            final long oldUserId = user.id.get();
            user.id.set(newUserId);

            // A null email or password leaves the stored value unchanged.
            if (email != null)
            {
                user.email.set(email);
            }

            if (password != null)
            {
                user.password.set(password);
            }

            if (rtLogin)
            {
                user.loginType.set(1);
            }
            else
            {
                user.fbAccessToken.set(fbAccessToken);
                user.fbAccessTokenExpirationTime.set(fbAccessTokenExpirationDate);
                user.loginType.set(2);
            }

            ApplicationStatus.getInstance().getProjectConfiguration().saveUserData(this.context);

            onFinished();

            // The event fires after saving, so the stored data already holds the new id.
            if (oldUserId != newUserId)
            {
                EventManager.getInstance().fire(new UserIdChangedEvent(newUserId));
            }
        }
        if (this.context instanceof Activity)
        {
            final Activity activity = (Activity) this.context;
            if (returnResult)
            {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
            else
            {
                // checkDb takes precedence, so with it set the main activity is never started
                // here.
                if (checkDb)
                {
                    ApplicationStatus.getInstance().getProjectConfiguration().checkDatabase(activity);
                }
                if (!checkDb && startActivity)
                {
                    startMainActivity(activity);
                }
            }
        }
    }

    @Override
    public void onError(int status, Exception exception, String msg)
    {
        // Runs even when no error dialog is shown.
        onFinished();

        // Only for DradatroBaseFragmentActivity contexts. The progress dialog is hidden first,
        // and the error dialog is posted to the UI thread.
        if (doShowErrorDialog() && context != null && context instanceof DradatroBaseFragmentActivity)
        {
            final DradatroBaseFragmentActivity activity = (DradatroBaseFragmentActivity) context;

            activity.dismissProgressDialog();
            activity.runOnUiThread(new LoginErrorRunnable(this, status, activity));
        }
    }
}
