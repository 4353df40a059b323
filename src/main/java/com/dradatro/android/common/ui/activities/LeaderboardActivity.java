/*
 * Shows leaderboard rankings in a ViewPager with a tab indicator, with pages supplied by
 * LeaderboardPagerAdapter, and acts as SyncController for those pages. Pages register as
 * SyncListeners and request data through startSync or startPagedSync. Both turn the period into
 * year, month and week values and issue leaderboard statistics web calls, handing the listener to
 * the callbacks. The menu switches between friends only and all users and notifies every
 * registered page. setSyncEnabled drives the progress indicator for the page currently shown.
 * rankingType from the intent chooses the sport key and the status text.
 */
package com.dradatro.android.common.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.MenuResources;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.adapters.LeaderboardPagerAdapter;
import com.dradatro.android.common.sync.SyncController;
import com.dradatro.android.common.sync.SyncListener;
import com.dradatro.android.common.ui.activities.base.DradatroBaseFragmentActivity;
import com.dradatro.android.common.ui.layout.TabPageIndicator;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.dradatro.android.webservice.ServiceCall;
import com.dradatro.android.webservice.WebService;

import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsData;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsRequest;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LeaderboardActivity extends DradatroBaseFragmentActivity implements SyncController {
	public static int pageSize = 50;
	ViewPager pager;
	/**
	 * False shows all users; each request built here passes the current value, and the menu
	 * toggles it.
	 */
	boolean friendsOnly = false;
	private int rankingType;
	private LeaderboardPagerAdapter pagerAdapter;
	/**
	 * True while the shown page syncs; hides both ranking toggles.
	 */
	private boolean refreshing = false;
	/**
	 * Pages currently registered; each gets onFinished when the ranking mode toggles.
	 */
	private final List<SyncListener> rankingViews = new ArrayList<SyncListener>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		setContentView(LayoutResources.activity_leaderboard);
		pager = (ViewPager)findViewById(IdResources.leaderboard_pager);
		pagerAdapter = new LeaderboardPagerAdapter(getSupportFragmentManager(), this);
		pager.setAdapter(pagerAdapter);
		((TabPageIndicator)findViewById(IdResources.activity_leaderbard_indicator)).setViewPager(pager);
		// The launching intent must carry extras, or getExtras() returns null; a missing "type"
		// defaults to 1.
		rankingType = getIntent().getExtras().getInt("type", 1);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(MenuResources.menu_leaderboard_ranking, menu);
		// Only the item that switches to the other mode is visible: with friendsOnly false, the
		// friends item shows.
		menu.findItem(IdResources.menu_leaderboard_ranking_friends).setVisible(!friendsOnly);
		menu.findItem(IdResources.menu_leaderboard_ranking_all_users).setVisible(friendsOnly);
		if (refreshing) {
			menu.findItem(IdResources.menu_leaderboard_ranking_friends).setVisible(false);
			menu.findItem(IdResources.menu_leaderboard_ranking_all_users).setVisible(false);
		} else {
			menu.findItem(IdResources.menu_leaderboard_ranking_friends).setVisible(!friendsOnly);
			menu.findItem(IdResources.menu_leaderboard_ranking_all_users).setVisible(friendsOnly);
		}
		final User userSettings = ViewModel.getInstance().getSettingsViewModel().getUserSettings();
		// Invite friends is offered only to a logged-in user who signed in with Facebook.
		if (userSettings != null && userSettings.isUserLoggedIn() && userSettings.isFacebookLogin()) {
			menu.findItem(IdResources.menu_leaderboard_ranking_invite_friends).setVisible(true);
		} else {
			menu.findItem(IdResources.menu_leaderboard_ranking_invite_friends).setVisible(false);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		final int itemId = item.getItemId();
		if (itemId == IdResources.menu_leaderboard_ranking_friends || itemId == IdResources.menu_leaderboard_ranking_all_users) {
			//update ranking
			friendsOnly = !friendsOnly;
			supportInvalidateOptionsMenu();
			refreshRankings();
		} else if (itemId == IdResources.menu_leaderboard_ranking_invite_friends) {
			// Opens the friend invite screen; the returned value still comes from super.
			startActivity(new Intent(this, FacebookFriendsActivity.class));
			result = super.onOptionsItemSelected(item);
		} else if (itemId == android.R.id.home) {
			finish();
		} else {
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	@Override
	public String getStatusText(int period) {
		// rankingType 1 gives the record text and any other value the overall text; period is not
		// used.
		return rankingType == 1 ? getString(StringResourceIds.leaderboard_record) : getString(StringResourceIds.leaderboard_overall);
	}

	@Override
	public void startPagedSync(int type, int period, SyncListener listener, int offset, int limit) {
		Log.d("LeaderboardActivity", "getStatistics, " + offset + "-" + limit);
		final Calendar calendar = Calendar.getInstance();
		// Turns the period into the year, month and week values for the request.
		final Integer[] params = getDateParams(calendar, period);
		final Integer year = params[0];
		final Integer month = params[1];
		final Integer week = params[2];
		// leaderboardRequest takes limit before offset, the reverse of this method's parameters.
		// Paged requests pass no own entry.
		requestRankings(type, ApplicationStatus.getInstance().getProjectConfiguration().getAppKey(),
						rankingType == 0 ? "repetitions" : "max_repetitions",
						RequestFactory.leaderboardRequest(limit, offset, null, friendsOnly, month, week, year), null, listener);
	}

	@Override
	public void startSync(final int type, final int period, final SyncListener listener) {
		Log.d("LeaderboardActivity", "getStatistics");
		final Calendar calendar = Calendar.getInstance();
		final Integer[] params = getDateParams(calendar, period);
		final Integer year = params[0];
		final Integer month = params[1];
		final Integer week = params[2];
		final String appKey = ApplicationStatus.getInstance().getProjectConfiguration().getAppKey();
		// rankingType 0 maps to "repetitions" and any other value to "max_repetitions".
		final String sport = rankingType == 0 ? "repetitions" : "max_repetitions";
		// Asks for a single entry at offset 1. The callback carries the date params, app key and
		// sport along for the follow-up.
		final ServiceCall<LeaderboardStatisticsRequest, LeaderboardStatisticsResponse> req = RequestFactory.leaderboardRequest(1, 1, null, friendsOnly, month, week, year);
		WebService.getLeaderboardStatistics(req, appKey, sport, new StatisticsCallback(this, month, week, year, type, appKey, sport, listener));
	}

	/**
	 * Sends one statistics call; RankingCallback gets the own entry, the listener and the type.
	 */
	final void requestRankings(int type, String appKey, String sport, ServiceCall<LeaderboardStatisticsRequest, LeaderboardStatisticsResponse> req, LeaderboardStatisticsData ownEntry, SyncListener listener) {
		WebService.getLeaderboardStatistics(req, appKey, sport, new RankingCallback(this, ownEntry, listener, type));
	}

	/**
	 * Static bridge so other classes can reach the private instance method through an instance.
	 */
	static void removeOwnEntry(LeaderboardActivity la, List<LeaderboardStatisticsData> data, LeaderboardStatisticsData ownEntry) {
		la.removeOwnEntry(data, ownEntry);
	}

	private void removeOwnEntry(List<LeaderboardStatisticsData> data, LeaderboardStatisticsData ownData) {
		if (data != null && ownData != null) {
			// Only the head of the list is checked: user ids [7, 3, 9] with own id 7 become [3,
			// 9], while [3, 7] stays unchanged.
			if (data.size() > 0 && data.get(0).getUserId().intValue() == ownData.getUserId().intValue()) {
				data.remove(0);
			}
		}
	}

	private int getMonthNumber(Calendar calendar) {
		// Calendar.MONTH counts from 0, so this maps to 1 to 12, for example MARCH (2) to 3; the
		// default 12 applies only to values outside the twelve constants.
		int result = 12;
		switch (calendar.get(Calendar.MONTH)) {
		case Calendar.JANUARY:
			result = 1;
			break;
		case Calendar.FEBRUARY:
			result = 2;
			break;
		case Calendar.MARCH:
			result = 3;
			break;
		case Calendar.APRIL:
			result = 4;
			break;
		case Calendar.MAY:
			result = 5;
			break;
		case Calendar.JUNE:
			result = 6;
			break;
		case Calendar.JULY:
			result = 7;
			break;
		case Calendar.AUGUST:
			result = 8;
			break;
		case Calendar.SEPTEMBER:
			result = 9;
			break;
		case Calendar.OCTOBER:
			result = 10;
			break;
		case Calendar.NOVEMBER:
			result = 11;
			break;
		case Calendar.DECEMBER:
			result = 12;
			break;
		}
		return result;
	}

	// period 2: year and week, 3: year and month, 4: year only
	private Integer[] getDateParams(Calendar calendar, int period) {
		// Any other period leaves all three null, so period 1 gives {null, null, null}; callers
		// read index 0 as year, 1 as month and 2 as week.
		Integer year = null;
		Integer month = null;
		Integer week = null;
		switch (period) {
		case 2:
			year = calendar.get(Calendar.YEAR);
			week = calendar.get(Calendar.WEEK_OF_YEAR);
			break;
		case 3:
			year = calendar.get(Calendar.YEAR);
			month = getMonthNumber(calendar);
			break;
		case 4:
			year = calendar.get(Calendar.YEAR);
			break;
		}
		return new Integer[] { year, month, week };
	}

	private void refreshRankings() {
		Log.d("LeaderboardActivity", "Update Rankings, Friends only: " + friendsOnly);
		for (SyncListener rv : rankingViews) {
			// No request is sent here; each listener decides what onFinished does.
			rv.onFinished();
		}
	}

	@Override
	public void registerListener(SyncListener listener) {
		// Duplicate registrations are ignored; a detached page removes itself.
		if (!rankingViews.contains(listener))
			rankingViews.add(listener);
	}

	@Override
	public void unregisterListener(SyncListener listener) {
		// Removing a listener that is not registered changes nothing.
		rankingViews.remove(listener);
	}

	@Override
	public void setSyncEnabled(int period, boolean enabled) {
		// Only the page currently shown may toggle progress, and not while finishing; calls for
		// other periods are ignored.
		if (!isFinishing() && pager.getCurrentItem() == pagerAdapter.getPositionForPeriod(period)) {
			refreshing = enabled;
			if (enabled) {
				showProgress();
			} else {
				hideProgress();
			}
		}
	}
}
