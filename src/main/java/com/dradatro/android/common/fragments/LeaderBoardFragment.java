/*
 * Shows a paged leaderboard for one time value in a sticky list view, with the current user's row
 * pinned above it. The host activity must be a SyncController: onCreate throws otherwise, and
 * onAttach registers this fragment as its SyncListener. Requests go out through loadLeaderboard or
 * requestLeaderboard, which record requestType and set loading under the fragment's lock.
 * onResult, holding the same lock, accepts only results of the latest type, then merges them into
 * the adapter while keeping the scroll position. onFinished clears everything and starts a new
 * type-0 load, and onFailed reports the failure code in the empty view.
 */
package com.dradatro.android.common.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.LayoutResources;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.adapters.StickyLeaderboardAdapter;
import com.dradatro.android.common.sync.SyncController;
import com.dradatro.android.common.sync.SyncListener;
import com.dradatro.android.common.ui.activities.LeaderboardActivity;
import com.dradatro.android.common.ui.stickylistview.StickyListView;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsData;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsResponse;

import java.util.ArrayList;

public class LeaderBoardFragment extends SherlockFragment implements SyncListener {
    StickyLeaderboardAdapter adapter;
    StickyListView listView;
    /**
     * Set when a request starts and cleared only when a result of the matching type has been
     * applied.
     */
    boolean loading;
    /**
     * Type of the latest request; onResult drops results of any other type.
     */
    int requestType;
    /**
     * Read from the arguments in onCreate and passed with every sync call, progress toggle and
     * status text.
     */
    private int time;
    private SyncController statisticsProvider;
    LeaderboardScrollListener scrollListener;
    private TextView emptyView;
    private ViewGroup firstContainer;
    private View firstView;

    public static LeaderBoardFragment newInstance(int time) {
        LeaderBoardFragment fragment = new LeaderBoardFragment();

        Bundle arguments = new Bundle();
        arguments.putInt("time", time); //$NON-NLS-1$
        fragment.setArguments(arguments);

        return fragment;
    }

    /*
     * (non-Javadoc)
     * @see com.actionbarsherlock.app.SherlockFragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "time" argument falls back to 2.
        time = getArguments().getInt("time", 2); //$NON-NLS-1$

        // getActivity already works here because onAttach runs before onCreate.
        if (getActivity() instanceof SyncController) {
            statisticsProvider = (SyncController) getActivity();
        } else throw new ClassCastException("Activity must implement LeaderboardStatisticsProvider"); //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutResources.fragment_leaderboard, null);

        emptyView = (TextView) v.findViewById(IdResources.fragment_leaderboard_empty_view);
        firstContainer = (FrameLayout) v.findViewById(IdResources.leaderboard_first);
        // A new view needs its own pinned row, so setUserEntry will add a freshly bound one into
        // this view's container.
        firstView = null; // the pinned row of an earlier view stays in that view
        listView = (StickyListView) v.findViewById(IdResources.leaderboard_ranking_list);
        listView.setEmptyView(emptyView);
        // The adapter starts empty; only onResult fills it.
        adapter = new StickyLeaderboardAdapter(getActivity(), LayoutResources.list_item_leaderboard_ranking, new ArrayList<LeaderboardStatisticsData>());
        listView.setAdapter(adapter);
        // The scroll listener outlives view re-creation and is reused for each new list.
        if (scrollListener == null) {
            scrollListener = new LeaderboardScrollListener(this);
        }
        listView.setOnScrollListener(scrollListener);

        listView.setOnItemClickListener(new LeaderboardItemClickListener(this));

        TextView title = (TextView) v.findViewById(IdResources.leaderboard_title);
        title.setText(statisticsProvider.getStatusText(time));

        Typeface tf = ApplicationStatus.getInstance().getProjectConfiguration().getTypeface();
        if (tf != null) {
            title.setTypeface(tf);
        }

        // Every new view starts with a full load of type 0.
        loadLeaderboard(0);

        return v;
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onAttach(android.app.Activity)
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof SyncController) {
            ((SyncController) activity).registerListener(this);
        }
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onDetach()
     */
    @Override
    public void onDetach() {
        super.onDetach();

        Activity act = getActivity();
        // The listener is unregistered only while the activity is not finishing.
        if (act != null && !act.isFinishing() && act instanceof SyncController) {
            ((SyncController) act).unregisterListener(this);
        }
    }

    /**
     * Requests the ranking entries between the given ranks.
     */
    final void requestLeaderboard(int requestType, int startRank, int endRank) {
        // Holds the same lock as onResult so a result cannot be checked against requestType while
        // a new request is being recorded.
        synchronized (this) {
            showProgress();
            loading = true;
            this.requestType = requestType;
            statisticsProvider.startPagedSync(requestType, time, this, startRank, endRank);
        }
    }

    /**
     * Requests the leaderboard for the given request type.
     */
    final void loadLeaderboard(int requestType) {
        synchronized (this) {
            showProgress();
            loading = true;
            this.requestType = requestType;
            statisticsProvider.startSync(requestType, time, this);
        }
    }

    /**
     * Apply UI changes necessary for showing the progress.
     */
    private void showProgress() {
        if (statisticsProvider != null) {
            // Progress is switched per time value through the host's setSyncEnabled.
            statisticsProvider.setSyncEnabled(time, true);
        }
    }

    /**
     * Apply UI changes necessary for hiding the progress.
     */
    private void hideProgress() {
        if (statisticsProvider != null) {
            statisticsProvider.setSyncEnabled(time, false);
        }
    }

    @Override
    public void onResult(int type, LeaderboardStatisticsData currentUser, LeaderboardStatisticsResponse response) {
            synchronized (this) {
            // E.g. after loadLeaderboard(0) and then requestLeaderboard(1, ...), a late type-0
            // result is ignored.
            if (requestType == type) {
                if (currentUser != null) {
                    adapter.setCurrentUser(currentUser);
                }

                // The position is saved before the adapter changes and restored after
                // notifyDataSetChanged, so the visible rows do not jump.
                listView.savePositon();

                // Types 0 and 2 replace the list; every other type appends to it.
                if (type == 0 || type == 2) {
                    adapter.clear();
                }

                adapter.addItems(response.getEntries());

                // Keeps a window of pageSize rows around the visible ones, e.g. visible 40 to 50
                // with pageSize 20 passes 20 and 70.
                adapter.trimItems(listView.getFirstVisiblePosition() - LeaderboardActivity.pageSize, listView.getLastVisiblePosition() + LeaderboardActivity.pageSize);

                adapter.setSelectedUser(response.getUserEntry());

                adapter.notifyDataSetChanged();

                listView.restorePosition();

                // correct user entry
                if (currentUser != null) {
                // The pinned row is rebound to the latest current-user data and shown.
                setUserEntry(currentUser);
                    firstContainer.setVisibility(View.VISIBLE);
                }

                // Only full reloads rebuild the sticky header and start LeaderboardRefreshThread.
                if (type == 0 || type == 2) {
                    listView.reloadStickyView();
                    new LeaderboardRefreshThread(this).start();
                }

                // hide progress indicator
                hideProgress();
                loading = false;
        }
    }
    }

    @Override
    public void onFinished() {
        // Resets to the initial state: empty list, no pinned row, loading text, then a fresh
        // type-0 load.
        adapter.clear();
        firstContainer.setVisibility(View.GONE);
        emptyView.setText(StringResourceIds.loading);
        loadLeaderboard(0);
    }

    // - leaderboard ranking item for current user

    public void setUserEntry(LeaderboardStatisticsData entry) {
        // The first call adds the bound row to the container. Later calls hand the existing view
        // to getBoundView and keep the returned one without adding it again.
        if (firstView == null) {
            firstView = adapter.getBoundView(firstView, entry);
            firstContainer.addView(firstView);
        } else {
            firstView = adapter.getBoundView(firstView, entry);
        }
    }

    @Override
    public void onFailed(int type, int code, String error) {
        hideProgress();

        // emptyView is null before onCreateView. Codes 2 and 3 show the same message, and other
        // codes keep the current text.
        if (emptyView != null) {
            switch (code) {
            case 1:
                emptyView.setText(StringResourceIds.network_error);
                break;

            case 2:
                emptyView.setText(StringResourceIds.no_leaderboard_data_found);
                break;

            case 3:
                emptyView.setText(StringResourceIds.no_leaderboard_data_found);
                break;
            default:
                break;
            }
        }
    }
}
