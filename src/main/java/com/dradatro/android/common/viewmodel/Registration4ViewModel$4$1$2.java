package com.dradatro.android.common.viewmodel;

import android.content.Context;
import android.content.Intent;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.util.network.LoginNetworkListener;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.common.util.network.UserDataListener;
import com.dradatro.android.common.util.EntryRegistry;
import com.dradatro.android.webservice.WebService;

/**
 * Login listener used right after a registration succeeds, with the registering activity as its
 * context.
 */
class Registration4ViewModel$4$1$2 extends LoginNetworkListener {

    Registration4ViewModel$4$1$2(Registration4ViewModel$4$1 listener, Context context, String email, String password, String accessToken, long expirationDate, boolean newUser, boolean isDradatroLogin, boolean silentLogin, boolean showWelcome, DradatroBaseFragmentActivity activity) {
        super(context, email, password, accessToken, expirationDate, newUser, isDradatroLogin, silentLogin, showWelcome);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Object content) {
        // After the base login handling finishes, this requests the user's data from the server.
        super.onSuccess(statusCode, content);
        WebService.getUserProfile(RequestFactory.userRequest(null), new UserDataListener(activity));
    }

    @Override
    protected void putExtras(Intent intent) {
        // Instead of adding intent extras, this queues the welcome header and body as a text
        // entry.
        EntryRegistry.getInstance().addTextEntry(activity.getString(StringResourceIds.welcome_header),
                activity.getString(StringResourceIds.welcome_body));
    }

    @Override
    protected boolean doShowErrorDialog() {
        // Login failures always show an error dialog.
        return true;
    }

    final Registration4ViewModel$4$1 listener;
    private final DradatroBaseFragmentActivity activity;
}
