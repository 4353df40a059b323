/*
 * Extends the leaderboard adapter with a highlighted position for a sticky list view. The position
 * is recomputed whenever setSelectedId runs, including through setSelectedUser, which stores the
 * user before making that call. Automatic change notification is off, so callers must notify after
 * edits.
 */
package com.dradatro.android.common.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dradatro.android.common.ui.stickylistview.StickyListViewAdapter;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsData;

import java.util.List;

public class StickyLeaderboardAdapter extends LeaderboardAdapter implements StickyListViewAdapter
{
	private int highlightedPosition = -1;


	public StickyLeaderboardAdapter(Context context, int textViewResourceId, List<LeaderboardStatisticsData> items)
	{
		super(context, textViewResourceId, items);
		setNotifyOnChange(false);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// -1 is the no-highlight value, and no view is built for it.
		if (position != -1)
		{
			return super.getView(position, convertView, parent);
		}
		return null;
	}

	@Override
	public int getHighlightedPosition()
	{
		return this.highlightedPosition;
	}

	@Override
	public void setSelectedId(long selectedId)
	{
		super.setSelectedId(selectedId);

		for (int i = 0; i < getCount(); i++)
		{
			if (getItem(i).getUserId().intValue() == selectedId)
			{
				this.highlightedPosition = i;
				return;
			}
		}

		LeaderboardStatisticsData selectedUser = getSelectedUser();
		if (selectedUser != null)
		{
			// When the selected user is not among the loaded rows and ranks below the last one,
			// the position becomes count+1: 20 rows ranked 11 to 30 and a rank of 45 give 21.
			// Otherwise it is -1, and with no selected user the old value stays.
			if (selectedUser.getRank().intValue() > getLastRank())
			{
				this.highlightedPosition = getCount() + 1;
			}
			else if (selectedUser.getRank().intValue() < getFirstRank())
			{
				this.highlightedPosition = -1;
			}
			else
			{
				this.highlightedPosition = -1;
			}
		}
	}
}
