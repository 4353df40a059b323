/*
 * Holds the one server shared by every test class in this package and the helpers they use: a
 * ResultListener that records the answer, a polling await that keeps the Robolectric main looper
 * moving, and readers for the latest dialog and the next started activity. The tests drive
 * LoginActivity, LoginSelectionActivity, ResetPasswordActivity, TermsAndConditionActivity and
 * WhatsNewActivity, and call WebService directly to check a relogin after an expired session and
 * the request signing. Server state such as users, logins and posts is set or read directly on the
 * server object.
 */
package com.dradatro.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ProjectConfiguration;
import com.dradatro.android.common.util.WhatsNewHelper;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.dradatro.android.timer.AppHost;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.TimerConfiguration;
import com.dradatro.android.webservice.WebService;
import com.dradatro.android.webservice.callback.ResultListener;

import at.dradatro.server.comm.resources.data.dto.CheckUserExistResponse;
import at.dradatro.server.comm.resources.data.user.UserProfileBundle;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Scanner;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Signing in by password and by Facebook, its errors, the login selection, password reset and the
 * terms, and the signed web-service calls, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Static and created at most once, so all test classes share its users, apps and counters.
     */
    public static StandInServer server;
    ProjectConfiguration pc;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) server = new StandInServer(0);
        // The server URL is published as a system property each time, for the app configuration
        // that reads it.
        System.setProperty(TimerConfiguration.SERVER_URL_PROPERTY, server.url());
    }

    @Before
    public void setUp() {
        pc = ApplicationStatus.getInstance().getProjectConfiguration();
        // Every test registers the app's key and secret first, because the web-service calls are
        // signed with them.
        server.addApp(pc.getAppKey(), ApplicationStatus.getInstance().getAppSecret());
    }

    /**
     * Its fields are volatile because the callbacks may write them from another thread while await
     * polls them on the test thread.
     */
    public static class Result implements ResultListener {
        public volatile Object value;
        public volatile int status;

        /**
         * A null body is stored as an empty string, so a non-null value always marks that an
         * answer arrived.
         */
        public void onSuccess(int s, Object o) { status = s; value = o == null ? "" : o; }

        /**
         * Errors store the exception in value, so callers waiting for value != null also wake on
         * failure and must check status or the value's type.
         */
        public void onError(int s, Exception e, String r) { status = s; value = e; }
    }

    /**
     * Polls up to 500 times with a 20 ms sleep, about ten seconds, idling the main looper each
     * time so posted callbacks and UI updates run; the final idle and assert turn a timeout into a
     * test failure.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns an empty string when no dialog is showing, so a contains check against a real
     * message stays false until the dialog appears.
     */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? String.join("|", AppHost.visibleTexts(d.getWindow().getDecorView())) : "";
    }

    /**
     * Returns null when nothing was started, and turns a missing class into an AssertionError.
     */
    static Class<?> next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        try {
            return i == null ? null : Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void loginStoresTheUserAndItsProfile() throws Exception {
        StandInServer.User u = server.addUser("ann@example.com", "secret1", null);
        u.profile.addProperty("firstName", "Ann");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_edit_email, "ann@example.com");
        type(a, R.id.login_edit_password, "secret1");
        a.findViewById(R.id.login_btn_login).performClick();
        User user = pc.getCurrentUser();
        // The first name arrives only after the profile is fetched following the login, so the
        // wait is on it rather than on the id.
        await(() -> "Ann".equals(user.firstName.get()));
        assertEquals(Long.valueOf(u.id), user.id.get());
        // 1 is the login type a password login stores.
        assertEquals(Integer.valueOf(1), user.loginType.get());
        assertEquals(WhatsNewActivity.class, next(a));
    }

    @Test
    public void facebookLoginUsesLoginFb() throws Exception {
        // A user with only a Facebook id, the same 815 the Facebook sign-in below uses.
        StandInServer.User u = server.addUser(null, null, 815L);
        com.facebook.android.Facebook.signIn(815, "{\"id\":\"815\"}");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.login_btn_facebook_connect).performClick();
        User user = pc.getCurrentUser();
        // 2 is the login type a Facebook login stores.
        await(() -> Integer.valueOf(2).equals(user.loginType.get()));
        assertEquals(Long.valueOf(u.id), user.id.get());
        assertTrue(user.fbAccessToken.get().startsWith("fbtoken-815-"));
    }

    @Test
    public void wrongPasswordAndNoServerShowTheirDialogs() throws Exception {
        server.addUser("bob@example.com", "right1", null);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_edit_email, "bob@example.com");
        type(a, R.id.login_edit_password, "wrong1");
        a.findViewById(R.id.login_btn_login).performClick();
        await(() -> dialogText().contains(a.getString(R.string.invalid_user_or_password)));
        ShadowDialog.getLatestDialog().dismiss();
        // The server is stopped right after it is created, so its URL refuses connections while
        // the key and secret stay valid; only the network error differs.
        StandInServer down = new StandInServer(0);
        WebService.configure(down.url(), pc.getAppKey(), ApplicationStatus.getInstance().getAppSecret());
        down.stop();
        a.findViewById(R.id.login_btn_login).performClick();
        await(() -> dialogText().contains(a.getString(R.string.network_error)));
    }

    @Test
    public void a401IsAnsweredByOneReloginAndTheRetry() throws Exception {
        StandInServer.User u = server.addUser("cy@example.com", "pass12", null);
        Result login = new Result();
        WebService.login(RequestFactory.loginRequest("cy@example.com", "pass12"), null, login);
        await(() -> login.value != null);
        // Expiring the sessions makes the next call get a 401; exactly one relogin must follow
        // before the retry returns the profile.
        server.expireSessions();
        int logins = server.logins;
        Result me = new Result();
        WebService.getUserProfile(RequestFactory.userRequest(null), me);
        await(() -> me.value != null);
        assertTrue(me.value instanceof UserProfileBundle);
        assertEquals(logins + 1, server.logins);
        // With the password changed the relogin itself fails, and the call ends with status 402
        // rather than retrying again.
        u.password = "changed";
        server.expireSessions();
        Result refused = new Result();
        WebService.getUserProfile(RequestFactory.userRequest(null), refused);
        await(() -> refused.value != null);
        assertEquals(402, refused.status);
    }

    @Test
    public void callsAreSignedOverTheirDate() throws Exception {
        Result ok = new Result();
        WebService.checkUserExists(RequestFactory.checkUserExistRequest("nobody@example.com", -1), ok);
        await(() -> ok.value != null);
        assertEquals(Boolean.FALSE, ((CheckUserExistResponse) ok.value).getExists());
        // With a secret the server does not know, the same call must be refused with 403.
        WebService.configure(server.url(), pc.getAppKey(), "not-the-secret");
        Result refused = new Result();
        WebService.checkUserExists(RequestFactory.checkUserExistRequest("nobody@example.com", -1), refused);
        await(() -> refused.value != null);
        assertEquals(403, refused.status);
    }

    @Test
    public void loginSelectionButtons() throws Exception {
        LoginSelectionActivity a = Robolectric.buildActivity(LoginSelectionActivity.class).setup().get();
        a.findViewById(R.id.login_selection_btn_already_member).performClick();
        assertEquals(LoginActivity.class, next(a));
        a.findViewById(R.id.login_selection_btn_remind_me_later).performClick();
        assertEquals(TermsAndConditionActivity.class, next(a));
        // A fresh activity is built for the email button, apart from the one whose buttons were
        // already clicked.
        a = Robolectric.buildActivity(LoginSelectionActivity.class).setup().get();
        a.findViewById(R.id.login_selection_btn_email).performClick();
        assertEquals(Register1Activity.class, next(a));
    }

    @Test
    public void facebookSignUpReachesTheRegistration() throws Exception {
        // The Facebook profile carries an email and a first name, which the sign-up must copy into
        // the registration view model.
        com.facebook.android.Facebook.signIn(4711, "{\"id\":\"4711\",\"email\":\"fay@example.com\",\"first_name\":\"Fay\"}");
        LoginSelectionActivity a = Robolectric.buildActivity(LoginSelectionActivity.class).setup().get();
        a.findViewById(R.id.login_selection_btn_facebook).performClick();
        await(() -> a.isFinishing());
        assertEquals(Register1Activity.class, next(a));
        assertEquals("fay@example.com", ViewModel.getInstance().getRegistrationViewModel().getRegistration1ViewModel().email.get().toString());
        assertEquals(Long.valueOf(4711), ViewModel.getInstance().getRegistrationViewModel().getRegistration1ViewModel().fbUserId.get());
    }

    @Test
    public void resetPasswordReachesTheServer() throws Exception {
        server.addUser("dee@example.com", "pass12", null);
        ResetPasswordActivity a = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(a, R.id.reset_password_edit_email, "dee@example.com");
        a.findViewById(R.id.reset_password_btn_reset).performClick();
        await(() -> dialogText().contains(a.getString(R.string.forgot_password_email_successful)));
        assertTrue(server.passwordResets.contains("dee@example.com"));
    }

    @Test
    public void termsAcceptIsStoredAndTheTourLeadsToTheMainScreen() throws Exception {
        TermsAndConditionActivity a = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get();
        String url = shadowOf((WebView) a.findViewById(R.id.terms_and_conditions_webview)).getLastLoadedUrl();
        // The \A delimiter makes Scanner return the whole stream as one token, so the check sees
        // the full page the web view loaded.
        assertTrue(new Scanner(new java.net.URL(url).openStream()).useDelimiter("\\A").next().contains("Terms"));
        a.findViewById(R.id.terms_and_condition_btn_accept).performClick();
        assertTrue(pc.hasAcceptedTerms());
        WhatsNewActivity tour = Robolectric.buildActivity(WhatsNewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ViewPager pager = (ViewPager) tour.findViewById(R.id.whats_new_pager);
        // The tour has two pages; after moving to the second, exactly one of the pager's children
        // shows the go-pro mark.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHost.visibleTexts(pager).contains(tour.getString(R.string.whats_new_2_desc)));
        int proMarks = 0;
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).findViewById(R.id.fragment_whats_new_go_pro).getVisibility() == View.VISIBLE) proMarks++;
        assertEquals(1, proMarks);
        // Leaving the tour starts the configured main activity and clears the new-version state.
        tour.onExit(null);
        assertEquals(pc.getMainActivityClass(), next(tour));
        assertTrue(!WhatsNewHelper.hasNewVersion(tour));
    }
}
