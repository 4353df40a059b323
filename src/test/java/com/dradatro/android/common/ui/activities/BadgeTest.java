/*
 * Tests BadgeActivity's gallery and its share menu, and provides the static badge and signIn
 * helpers that the other test classes reuse. Each test signs in a new user known to Facebook as
 * 77, opens the activity with three Milestone badges, and records the server's post count, so a
 * test counts only the posts it caused. Sharing is driven through menu items and judged by the
 * visible texts and by the server's posts list. The Twitter authorization runs through the
 * AuthDialog's web view, with the redirect fetched by hand and handed to the view's client.
 */
package com.dradatro.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Gallery;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ProjectConfiguration;
import com.dradatro.android.common.cache.model.Badge;
import com.dradatro.android.common.cache.model.GroupType;
import com.dradatro.android.common.twitter.AuthDialog;
import com.dradatro.android.common.twitter.TokenStore;
import com.dradatro.android.common.twitter.TwitterSession;
import com.dradatro.android.common.view.ProgressBadgeView;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.timer.AppHost;
import com.dradatro.android.timer.R;
import com.dradatro.android.webservice.WebService;
import com.dradatro.android.common.util.network.RequestFactory;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.function.UnaryOperator;

import server.StandInServer;

/** The badge gallery and sharing a fulfilled badge through the sign-in stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class BadgeTest {
    BadgeActivity a;
    /**
     * Number of server posts before the activity was built; tests compare against it rather than
     * against an absolute count.
     */
    int posts;

    /**
     * Builds a Badge from lenient JSON with single quotes; the title is spliced in unescaped, so
     * callers pass plain words without quotes.
     */
    static Badge badge(String title, boolean fulfilled, int progress) {
        return new Gson().fromJson("{title:'" + title + "',description:'d',identifier:'i',fulfilled:" + fulfilled + ",progress:" + progress
                + ",awardedImageBase:'/a',visibleImageBase:'/v',currentImageBase:'/c'}", Badge.class);
    }

    /** A new user of the server stand-in, signed in there and in the app. */
    public static StandInServer.User signIn(Long fbUserId) throws Exception {
        ProjectConfiguration pc = ApplicationStatus.getInstance().getProjectConfiguration();
        // The app's key and secret are registered first, because the login below is a signed call
        // the server has to accept.
        SignInTest.server.addApp(pc.getAppKey(), ApplicationStatus.getInstance().getAppSecret());
        // System.nanoTime makes each generated email distinct across repeated sign-ins in one run,
        // so addUser is never given an email it already holds.
        StandInServer.User u = SignInTest.server.addUser("u" + System.nanoTime() + "@example.com", "pass12", fbUserId);
        SignInTest.Result login = new SignInTest.Result();
        WebService.login(RequestFactory.loginRequest(u.email, "pass12"), null, login);
        // Result sets value on success and on error alike, so this wait only shows that the login
        // answered.
        SignInTest.await(() -> login.value != null);
        User user = pc.getCurrentUser();
        // The id and loginType 1 are written by hand, matching what a password login stores, as
        // SignInTest.loginStoresTheUserAndItsProfile asserts.
        user.id.set(u.id);
        user.loginType.set(1);
        return u;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        SignInTest.startServer();
        // Set after startServer, because the Twitter OAuth URL is built from the server's URL.
        System.setProperty(TwitterSession.URL_PROPERTY, SignInTest.server.url() + "/oauth");
    }

    /** A signed-in user (known to Facebook as 77) looks at three milestones. */
    @Before
    public void setUp() throws Exception {
        // 77 is the Facebook id that sharesToEachNetworkAndShowsTheResult later signs in with on
        // the Facebook side.
        signIn(77L);
        ArrayList<Badge> badges = new ArrayList<>();
        badges.add(badge("Ten", true, 100));
        badges.add(badge("Fifty", false, 40));
        badges.add(badge("Hundred", false, 0));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BadgeActivity.class).putExtra("badgeList", badges)
                .putExtra("groupType", GroupType.Milestone);
        // The baseline is read before the activity is built, so any post made during its startup
        // counts toward the tests' differences.
        posts = SignInTest.server.posts.size();
        a = Robolectric.buildActivity(BadgeActivity.class, i).setup().get();
        AppHost.settle(1200);
    }

    String texts() {
        // Joins all visible texts with a bar, so a single contains check can look across every
        // view on screen.
        return String.join("|", AppHost.visibleTexts(a.getWindow().getDecorView()));
    }

    /**
     * Clicks one share item, waits until the expected result text appears, and returns the whole
     * screen text.
     */
    String shareTo(int item, String result) throws Exception {
        shadowOf(a).clickMenuItem(item);
        SignInTest.await(() -> texts().contains(result));
        return texts();
    }

    @Test
    public void galleryShowsTheLastEarnedBadgeAndTheNextOnesProgress() {
        Gallery g = (Gallery) a.findViewById(R.id.fragment_badge_gallery);
        // The first badge is the only fulfilled one, so it is the last earned and is both selected
        // and shown as the title.
        assertEquals(0, g.getSelectedItemPosition());
        assertEquals("Ten", ((android.widget.TextView) a.findViewById(R.id.fragment_badge_title)).getText().toString());
        // getView with no view to convert builds a fresh ProgressBadgeView whose progress comes
        // straight from the badge data: 40 for the second badge, 0 for the third.
        assertEquals(40, ((ProgressBadgeView) g.getAdapter().getView(1, null, g)).getProgress());
        assertEquals(0, ((ProgressBadgeView) g.getAdapter().getView(2, null, g)).getProgress());
    }

    @Test
    public void sharesToEachNetworkAndShowsTheResult() throws Exception {
        com.facebook.android.Facebook.signIn(77, "{\"id\":77}");
        shareTo(R.id.menu_share_facebook, "Shared on Facebook.");
        // A stored token for user 99 lets the Twitter share post directly, without the
        // authorization dialog.
        new TokenStore(a).saveToken(new c.b.a_2("99-token", "secret"), "99");
        shareTo(R.id.menu_share_twitter, "Shared on Twitter.");
        // Without the Google+ app the share only reports that it is missing and posts nothing.
        shareTo(R.id.menu_share_gplus, "The Google+ app is not installed.");
        // Facebook and Twitter each add one server post, the missing Google+ adds none, so the
        // difference is 2.
        assertEquals(2, SignInTest.server.posts.size() - posts);
        PackageInfo gplus = new PackageInfo();
        gplus.packageName = "com.google.android.apps.plus";
        // Once the package is installed, the Google+ share starts an activity in that package
        // instead of posting to the server.
        shadowOf(a.getPackageManager()).installPackage(gplus);
        shareTo(R.id.menu_share_gplus, "Shared on Google+.");
        assertEquals("com.google.android.apps.plus", shadowOf(a).getNextStartedActivity().getPackage());
    }

    /** Shares to Twitter with no stored token; the authorize page's redirect, as page changes it, goes to the web view's client. */
    void authorizeTwitter(UnaryOperator<String> page) throws Exception {
        shadowOf(a).clickMenuItem(R.id.menu_share_twitter);
        SignInTest.await(() -> ShadowDialog.getLatestDialog() instanceof AuthDialog && ShadowDialog.getLatestDialog().isShowing());
        // The WebView is found by position: content view, its first child, then that child's
        // second child; a change to AuthDialog's layout breaks this path.
        WebView web = (WebView) ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        c.setInstanceFollowRedirects(false);
        // Handing the URL to shouldOverrideUrlLoading stands for the web view navigating to the
        // callback itself.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page.apply(c.getHeaderField("Location")));
    }

    @Test
    public void aNewTwitterUserSignsInAndSharesButNotWithAVerifierNotHandedOut() throws Exception {
        // A forged verifier must make the share fail and leave no token; only the untouched
        // redirect then stores a token and adds exactly one post.
        authorizeTwitter(redirect -> redirect.replaceAll("oauth_verifier=[^&]*", "oauth_verifier=forged"));
        SignInTest.await(() -> SignInTest.dialogText().contains("Sharing on Twitter failed."));
        assertNull(new TokenStore(a).loadToken());
        authorizeTwitter(redirect -> redirect);
        SignInTest.await(() -> texts().contains("Shared on Twitter."));
        assertNotNull(new TokenStore(a).loadToken());
        assertEquals(1, SignInTest.server.posts.size() - posts);
    }

    @Test
    public void aTwitterErrorShowsItsDialogAndEndsTheProgress() throws Exception {
        new TokenStore(a).saveToken(new c.b.a_2("99-token", "secret"), "99");
        // A server that is started and then stopped gives a URL nothing answers, so the share
        // request fails on the network.
        StandInServer down = new StandInServer(0);
        WebService.configure(down.url(), ApplicationStatus.getInstance().getProjectConfiguration().getAppKey(), "s");
        down.stop();
        shadowOf(a).clickMenuItem(R.id.menu_share_twitter);
        SignInTest.await(() -> SignInTest.dialogText().contains("Sharing on Twitter failed."));
        // Seeing Share again shows that the failure also ended the in-progress state of the menu.
        assertTrue(AppHost.visibleTexts(a.getWindow().getDecorView()).contains("Share"));
    }
}
