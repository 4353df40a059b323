package com.dradatro.android.common.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dradatro.android.common.ui.activities.SignInTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ProjectConfiguration;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.dradatro.android.common.ui.activities.FacebookFriendsActivity;
import com.dradatro.android.common.ui.activities.LeaderboardActivity;
import com.dradatro.android.common.ui.activities.SignInTest;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.dradatro.android.timer.R;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.webservice.WebService;

import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import server.StandInServer;

/** The overview box, the leaderboard pages (own row pinned, paging, friends filter) and inviting Facebook friends. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        SignInTest.startServer();
        server = SignInTest.server;
    }

    static List<Integer> ranks(LeaderBoardFragment page) {
        List<Integer> ranks = new ArrayList<Integer>();
        ListAdapter a = page.listView.getAdapter();
        for (int i = 0; i < a.getCount(); i++) ranks.add(((LeaderboardStatisticsData) a.getItem(i)).getRank());
        return ranks;
    }

    static String pinnedRank(LeaderBoardFragment page) {
        ViewGroup first = (ViewGroup) page.getView().findViewById(R.id.leaderboard_first);
        return first.isShown() ? ((TextView) first.findViewById(R.id.list_item_leaderboard_ranking_rank)).getText().toString() : "";
    }

    /** The app's overview: boxes titled with its own string resources. */
    public static class Overview extends LeaderboardOverviewFragment {
        public int getOverallTitleRes() { return R.string.leaderboard_overall; }

        public int getRecordTitleRes() { return R.string.leaderboard_record; }
    }

    static List<String> boxRanks(ViewGroup box) {
        List<String> ranks = new ArrayList<String>();
        ViewGroup rows = (ViewGroup) box.getChildAt(0);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            TextView rank = (TextView) rows.getChildAt(i).findViewById(R.id.list_item_leaderboard_ranking_rank);
            if (rank != null) ranks.add(rank.getText().toString());
        }
        return ranks;
    }

    @Test
    public void ranksShowWithOwnRowPinnedPagedFilteredAndFriendsAreInvited() throws Exception {
        ProjectConfiguration pc = ApplicationStatus.getInstance().getProjectConfiguration();
        server.addApp(pc.getAppKey(), ApplicationStatus.getInstance().getAppSecret());
        Calendar now = Calendar.getInstance();
        String week = "repetitions/" + now.get(Calendar.YEAR) + "-w" + now.get(Calendar.WEEK_OF_YEAR);
        List<StandInServer.User> users = new ArrayList<StandInServer.User>();
        for (float score : new float[] { 100, 90, 80, 70, 60, 50, 40, 30 }) {
            StandInServer.User u = server.addUser("u" + (int) score + "@example.com", "secret1", null);
            u.scores.put(week, score);
            u.scores.put("repetitions", score);
            users.add(u);
        }
        // this month only another user has a value: the month page has no own entry
        users.get(0).scores.put("repetitions/" + now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1), 5f);
        StandInServer.User me = users.get(5);
        me.friends.addAll(Arrays.asList(users.get(1).id, users.get(4).id));
        SignInTest.Result login = new SignInTest.Result();
        WebService.login(RequestFactory.loginRequest(me.email, "secret1"), null, login);
        await(() -> login.status == 200);
        // logged out, the overview offers the login; once logged in its overall box shows the top three and the own row
        ActivityController<SherlockFragmentActivity> hostController = Robolectric.buildActivity(SherlockFragmentActivity.class).setup();
        SherlockFragmentActivity host = hostController.get();
        Overview overview = new Overview();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, overview).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overview.loginPrompt.isShown());
        User user = pc.getCurrentUser();
        user.loginType.set(1);
        user.id.set(me.id);
        await(() -> boxRanks(overview.overallBox).equals(Arrays.asList("1", "2", "3", "6")) && !overview.loginPrompt.isShown());
        // offline, the overview shows the no-network box when it comes back
        ConnectivityManager cm = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        hostController.pause().resume();
        await(() -> overview.noNetworkView.isShown());
        Rect noNetwork = new Rect(), firstTitle = new Rect();
        overview.noNetworkView.getGlobalVisibleRect(noNetwork);
        host.findViewById(R.id.fragment_leaderboard_txt_title_overall).getGlobalVisibleRect(firstTitle);
        assertFalse(noNetwork.isEmpty() || firstTitle.isEmpty() || Rect.intersects(noNetwork, firstTitle));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        LeaderboardActivity.pageSize = 3;

        LeaderboardActivity activity = Robolectric.buildActivity(LeaderboardActivity.class, new Intent().putExtra("type", 0)).setup().get();
        LeaderBoardFragment weekPage = (LeaderBoardFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.leaderboard_pager + ":0");
        // pages of 3 ranks load while the list's end shows; the own rank 6 stays pinned above
        await(() -> ranks(weekPage).equals(Arrays.asList(1, 2, 3, 4, 5, 7, 8)) && !weekPage.loading);
        assertEquals("6", pinnedRank(weekPage));
        LeaderBoardFragment monthPage = (LeaderBoardFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.leaderboard_pager + ":1");
        await(() -> ranks(monthPage).equals(Arrays.asList(1)) && "".equals(pinnedRank(monthPage)));

        shadowOf(activity).clickMenuItem(R.id.menu_leaderboard_ranking_friends);
        await(() -> ranks(weekPage).equals(Arrays.asList(1, 2)) && "3".equals(pinnedRank(weekPage)));
        // the own row stays pinned when the week page comes back after the others
        ViewPager pager = (ViewPager) activity.findViewById(R.id.leaderboard_pager);
        for (int page : new int[] { 2, 3, 0 }) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        await(() -> ranks(weekPage).equals(Arrays.asList(1, 2)) && "3".equals(pinnedRank(weekPage)));

        // a Facebook user invites the friends the sign-in stand-in lists
        user.loginType.set(2);
        user.fbAccessToken.set("fbtoken-77-1");
        com.facebook.android.Facebook.setFriends("{\"data\":[{\"id\":\"11\",\"name\":\"Al\"},{\"id\":\"12\",\"name\":\"Bo\"}]}");
        activity.invalidateOptionsMenu();
        shadowOf(activity).clickMenuItem(R.id.menu_leaderboard_ranking_invite_friends);
        Intent invite = shadowOf(activity).getNextStartedActivity();
        FacebookFriendsActivity friends = (FacebookFriendsActivity) Robolectric.buildActivity(FacebookFriendsActivity.class, invite).setup().get();
        ListView list = (ListView) friends.findViewById(R.id.facebook_friends_list);
        await(() -> list.getAdapter().getCount() == 2);
        int invites = ViewModel.getInstance().getSettingsViewModel().getGeneralSettings().appInvitesCompleted.get();
        friends.findViewById(R.id.facebook_friends_invite).performClick();
        assertEquals("11,12", com.facebook.android.Facebook.requests.get(com.facebook.android.Facebook.requests.size() - 1).getString("to"));
        assertEquals(invites + 1, (int) ViewModel.getInstance().getSettingsViewModel().getGeneralSettings().appInvitesCompleted.get());
        assertTrue(friends.isFinishing());
    }

    @Test
    public void aLongFriendsListIsCutFromTheFrontToTheDailyInviteLimit() throws Exception {
        ApplicationStatus.getInstance().getProjectConfiguration().getCurrentUser().fbAccessToken.set("fbtoken-78-1");
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i = 1; i <= 120; i++) json.append(i > 1 ? "," : "").append("{\"id\":\"" + i + "\",\"name\":\"F" + i + "\"}");
        com.facebook.android.Facebook.setFriends(json.append("]}").toString());
        ViewModel.getInstance().getSettingsViewModel().getGeneralSettings().appInvitesUsers.set(30);
        FacebookFriendsActivity friends = Robolectric.buildActivity(FacebookFriendsActivity.class).setup().get();
        ListView list = (ListView) friends.findViewById(R.id.facebook_friends_list);
        await(() -> list.getAdapter().getCount() == 120);
        friends.findViewById(R.id.facebook_friends_invite).performClick();
        String[] to = com.facebook.android.Facebook.requests.get(com.facebook.android.Facebook.requests.size() - 1).getString("to").split(",");
        ViewModel.getInstance().getSettingsViewModel().getGeneralSettings().appInvitesUsers.set(0);
        assertEquals(30, to.length);
        assertEquals("91", to[0]);
    }
}
