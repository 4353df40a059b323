/*
 * Shows two ranking boxes, overall and record, for the logged-in user, with a login prompt when no
 * one is logged in and a no-network note when offline. refreshVisibility decides which views show
 * and, when logged in and online, calls loadRankings. That sends one request to two endpoints, and
 * the callbacks come back through showRankings or showMessage, which post their UI work to the
 * activity's thread. The two adapters filled there have observers registered in onCreate, and
 * fillBox turns an adapter into fixed rows inside a box. A user-id observer and a connectivity
 * receiver are registered in onAttach and removed in onDetach. Subclasses supply only the title
 * strings.
 */
package com.dradatro.android.common.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.internal.widget.IcsLinearLayout;
import com.dradatro.android.webservice.ServiceCall;
import com.dradatro.android.webservice.WebService;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.adapters.LeaderboardAdapter;
import com.dradatro.android.common.util.DradatroUtils;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.common.viewmodel.ViewModel;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsData;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsRequest;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsResponse;

import gueei.binding.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses provide the string resource ids that are inserted into the titles of the two boxes.
 */
public abstract class LeaderboardOverviewFragment extends SherlockFragment {

    // Two boxes (Overall and Record) with Title and List of Entries
    View rootView;
    TextView overallTitle;
    TextView recordTitle;
    ViewGroup overallBox;
    ViewGroup recordBox;

    // Login prompt
    View loginPrompt;
    View loginButton;

    View rankingsView;
    View noNetworkView;

    LeaderboardAdapter overallAdapter;
    LeaderboardAdapter recordAdapter;

    private LayoutInflater inflater;

    /**
     * Both listeners and the observer hold this fragment and are shared by the views that use
     * them.
     */
    private View.OnClickListener boxClickListener = new LeaderboardTabClickListener(this);

    private View.OnClickListener loginClickListener = new LoginClickListener(this);

    private Observer userIdObserver = new UserIdObserver(this);

    /**
     * Registered on the activity in onAttach for connectivity changes and unregistered in
     * onDetach.
     */
    BroadcastReceiver connectivityReceiver = new LeaderboardReceiver(this);

    /*
     * (non-Javadoc)
     * @see com.actionbarsherlock.app.SherlockFragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept for fillBox, so fillBox works only after onCreate.
        inflater = LayoutInflater.from(getActivity());

        overallAdapter = new LeaderboardAdapter(getActivity(), LayoutResources.list_item_leaderboard_ranking, new ArrayList<LeaderboardStatisticsData>());
        recordAdapter = new LeaderboardAdapter(getActivity(), LayoutResources.list_item_leaderboard_ranking, new ArrayList<LeaderboardStatisticsData>());
        // With automatic change notification off, the registered data-set observers run only when
        // a change is notified explicitly.
        overallAdapter.setNotifyOnChange(false);
        recordAdapter.setNotifyOnChange(false);

        overallAdapter.registerDataSetObserver(new OverallDataObserver(this));
        recordAdapter.registerDataSetObserver(new RecordDataObserver(this));
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onAttach(android.app.Activity)
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Paired with the unsubscribe in onDetach so the observer does not outlive the attachment.
        ViewModel.getInstance().getSettingsViewModel().getUserSettings().id.subscribe(userIdObserver);

        // listen for connectivity changes
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        activity.registerReceiver(connectivityReceiver, intentFilter);
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onDetach()
     */
    @Override
    public void onDetach() {
        super.onDetach();

        ViewModel.getInstance().getSettingsViewModel().getUserSettings().id.unsubscribe(userIdObserver);
        
        Activity act = getActivity();
        if (act != null) {
            // Unregistered only when an activity is still available.
            act.unregisterReceiver(connectivityReceiver);
        }
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the layout parameters from the XML are not applied;
        // MATCH_PARENT is set explicitly instead.
        rootView = inflater.inflate(LayoutResources.fragment_leaderboardoverview, null);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        overallTitle = (TextView) rootView.findViewById(IdResources.fragment_leaderboard_txt_title_overall);
        recordTitle = (TextView) rootView.findViewById(IdResources.fragment_leaderboard_txt_title_record);

        // Each subclass's string is inserted into a shared format, e.g. getOverallTitleRes's text
        // fills overall_pushups.
        overallTitle.setText(getString(StringResourceIds.overall_pushups, getString(getOverallTitleRes())));
        recordTitle.setText(getString(StringResourceIds.pushup_record, getString(getRecordTitleRes())));

        overallBox = (ViewGroup) rootView.findViewById(IdResources.fragment_leaderboard_overview_box_overall);
        overallBox.setOnClickListener(boxClickListener);
        recordBox = (ViewGroup) rootView.findViewById(IdResources.fragment_leaderboard_overview_box_record);
        recordBox.setOnClickListener(boxClickListener);

        rankingsView = rootView.findViewById(IdResources.fragment_leaderboard_overview_rankings);
        noNetworkView = rootView.findViewById(IdResources.fragment_leaderboard_overview_no_network);
        loginPrompt = rootView.findViewById(IdResources.fragment_leaderboard_overview_login);
        loginButton = rootView.findViewById(IdResources.fragment_leadeboard_overview_btn_login);
        loginButton.setOnClickListener(loginClickListener);

        Typeface tf = ApplicationStatus.getInstance().getProjectConfiguration().getTypeface();
        if (tf != null) {
            overallTitle.setTypeface(tf);
            recordTitle.setTypeface(tf);
        }

        // This runs here and again in onResume, so when the user is logged in and online each of
        // them starts loadRankings.
        refreshVisibility();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshVisibility();
    }

    /**
     * Rebuilds a box from scratch: the old rows are removed, the "more" layout is inflated into
     * the container, and each adapter row is inserted before that layout's last child.
     */
    final void fillBox(ViewGroup container, ListAdapter adapter) {
        container.removeAllViews();
        // With a root given, inflate attaches the layout and returns the container itself, so the
        // lookup below searches the whole box.
        View more = inflater.inflate(LayoutResources.view_leaderboard_more, container);
        IcsLinearLayout linearLayout = (IcsLinearLayout) more.findViewById(IdResources.fragment_leaderboard_ll_overall);

        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // 48 dp converted to pixels and rounded, e.g. density 2.0 gives 96.5 and so 96, and
        // density 1.5 gives 72.5 and so 72.
        int size = (int) (px + 0.5f);

        for (int i = 0; i < adapter.getCount(); i++) {
            View itemView = adapter.getView(i, null, null);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
            // Inserting at childCount - 1 keeps the layout's last child at the end after every
            // row.
            linearLayout.addView(itemView, linearLayout.getChildCount() - 1);
        }

        // Premium projects hide the go-pro view in every filled box.
        if (ApplicationStatus.getInstance().getProjectConfiguration().isPremium()) {
            View goPro = linearLayout.findViewById(IdResources.fragment_leaderboard_go_pro_overall);
            goPro.setVisibility(View.GONE);
        }
    }

    private void loadRankings() {
        // One request object is sent to both endpoints. The position (0 overall, 1 record) tells the
        // callback which box it belongs to.
        ServiceCall<LeaderboardStatisticsRequest, LeaderboardStatisticsResponse> request = RequestFactory.leaderboardRequest(3, 1, null, false, null, null, null);
        requestRankings(request, 0, "repetitions", overallAdapter);
        requestRankings(request, 1, "max_repetitions", recordAdapter);
    }

    private void requestRankings(ServiceCall<LeaderboardStatisticsRequest, LeaderboardStatisticsResponse> request, int position, String endpoint, final LeaderboardAdapter adapter) {
        // The project's app key picks the app on the server; the callback carries the box position
        // and adapter so the result reaches the right box.
        WebService.getLeaderboardStatistics(request, ApplicationStatus.getInstance().getProjectConfiguration().getAppKey(), endpoint, new LeaderboardCallback(this, position, adapter));
    }

    /**
     * May be called off the UI thread; the work is posted to the activity's thread only while the
     * activity exists and is not finishing.
     */
    final void showMessage(final int position, final int message) {

        Activity context = getActivity();

        if (context != null && !context.isFinishing()) {
            context.runOnUiThread(new LeaderboardMessageRunnable(this, position, message));
        }
    }

    final void showRankings(LeaderboardStatisticsResponse data, int position, final LeaderboardAdapter adapter) {

        Activity activity = getActivity();

        if (activity != null && !activity.isFinishing()) {

            // Null entries count as a failed load and show failed_to_load_leaderboard in that box.
            List<LeaderboardStatisticsData> entries = data.getEntries();

            if (entries == null) {
                // Show invalid entries message
                showMessage(position, StringResourceIds.failed_to_load_leaderboard);
            } else {

                LeaderboardStatisticsData userEntry = data.getUserEntry();

                if (userEntry != null) {

                    // making sure userEntry is in entries
                    boolean existing = false;
                    for (LeaderboardStatisticsData entry : entries) {
                        // The ids are compared as int values, not as boxed references, e.g.
                        // entries with ids 5, 7 and 9 and user 12 get the user appended as a
                        // fourth row, while user 7 leaves them unchanged.
                        if (entry.getUserId().intValue() == userEntry.getUserId().intValue()) {
                            existing = true;
                            break;
                        }
                    }

                    if (!existing) {
                        entries.add(userEntry);
                    }
                }

                if (adapter != null) {
                    // The adapter is updated on the UI thread with the possibly extended list.
                    activity.runOnUiThread(new LeaderboardUpdateRunnable(this, adapter, entries));
                }
            }
        }
    }

    /**
     * Logged out shows only the login prompt. Logged in and online shows the rankings, marks the
     * user's id in both adapters and reloads.
     */
    final void refreshVisibility() {
        User user = ViewModel.getInstance().getSettingsViewModel().getUserSettings();

        // When logged in but offline, noNetworkView is shown and loginPrompt hidden. rankingsView
        // keeps its current visibility, so earlier rankings stay below the no-network text.
        if (user.isUserLoggedIn()) { // when user is logged in, user can see
                                     // leaderboard

            if (!DradatroUtils.isNetworkAvailable(getActivity())) {
                loginPrompt.setVisibility(View.GONE);
                noNetworkView.setVisibility(View.VISIBLE);
            } else {
                loginPrompt.setVisibility(View.GONE);
                noNetworkView.setVisibility(View.GONE);
                rankingsView.setVisibility(View.VISIBLE);

                // updating adapters selected id's
                if (overallAdapter != null) {
                    // Both adapters are created together in onCreate, so one null check covers
                    // both; user.id must hold a value here.
                    overallAdapter.setSelectedId(user.id.get().longValue());
                    recordAdapter.setSelectedId(user.id.get().longValue());
                }

                loadRankings();
            }
        } else {
            loginPrompt.setVisibility(View.VISIBLE);
            noNetworkView.setVisibility(View.GONE);
            rankingsView.setVisibility(View.GONE);
        }
    }

    public abstract int getOverallTitleRes();

    public abstract int getRecordTitleRes();
}
