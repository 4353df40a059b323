/*
 * Shows the login screen bound to a fresh LoginViewModel and tells the model whether it should
 * return a result to the caller. It forwards results for request code 100 to the model's
 * authorizeCallback. On Back it finishes and opens the login selection screen.
 */
package com.dradatro.android.common.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.compuware.CompuwareUtils;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.viewmodel.LoginViewModel;
import com.dradatro.android.common.viewmodel.ViewModel;

import gueei.binding.Binder;

/**
 * Activity showing the login screen.
 */
public class LoginActivity extends DradatroBaseFragmentActivity {
    private LoginViewModel loginViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // report opening of login activity
        CompuwareUtils.reportEvent("App.Login.Opened");

        // A new login model is created on each onCreate and then fetched back for binding.
        ViewModel.getInstance().createLoginViewModel();
        loginViewModel = ViewModel.getInstance().getLoginViewModel();

        Bundle extras = getIntent().getExtras();
        boolean returnResult = false;
        if (extras != null) {
            // A result is returned only when the "returnResult" extra holds that same string; if
            // present, the extra must be a String or the cast fails.
            String value = (String) extras.get("returnResult");
            returnResult = "returnResult".equals(value);
        }
        loginViewModel.setShouldReturnResult(returnResult);
        Binder.setAndBindContentView(this, LayoutResources.activity_login, loginViewModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        switch (requestCode) {
        case 100:
            loginViewModel.authorizeCallback(requestCode, resultCode, data);
            break;

        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; the login selection screen is then started without an
        // animation.
        super.onBackPressed();

        // go back to the login selection
        startActivity(new Intent(getApplicationContext(), LoginSelectionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }
}
