/*
 * Feeds leaderboard rows to a list view. Items arrive through addItems and are each placed by rank
 * into the list the adapter was built with, skipping the current user's own entry. getView binds
 * each row through a LeaderboardViewHolder kept as the view's tag. The holder reads the
 * package-private selectedId and the static colors, so setSelectedId or setSelectedUser must run
 * before binding for the highlight to show. trimItems and the rank getters rely on the list
 * staying sorted by ascending rank.
 */
package com.dradatro.android.common.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dradatro.android.common.ColorResources;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsData;

import java.util.List;

public class LeaderboardAdapter extends ArrayAdapter<LeaderboardStatisticsData>
{
	/**
	 * -1 means no user is selected; each row's user id is compared against it when bound.
	 */
	long selectedId = -1l;
	LayoutInflater inflater;
	int itemLayout;

	private LeaderboardStatisticsData currentUser, selectedUser;
	private boolean marked;
	private List<LeaderboardStatisticsData> items;
	private int insertIndex = 0;

	/**
	 * Static, so every adapter instance shares these values and each constructor overwrites
	 * accentColor.
	 */
	static int accentColor;
	static int highlightColor;


	public LeaderboardAdapter(Context context, int rowLayoutId, List<LeaderboardStatisticsData> items)
	{
		super(context, rowLayoutId, items);

		this.inflater = LayoutInflater.from(context);
		this.itemLayout = rowLayoutId;

		accentColor = context.getResources().getColor(ColorResources.accent);
		highlightColor = Color.WHITE;

		// This is the same list handed to the superclass, so direct edits here change what
		// getCount and getItem return.
		this.items = items;
	}

	/**
	 * Entries with the current user's id are skipped, and marked turns true once any added entry
	 * has rank 2. Edits go straight to the list, so no change notification is sent from here.
	 */
	public void addItems(List<LeaderboardStatisticsData> itemsToAdd)
	{
		if (this.items != null)
		{
			for (LeaderboardStatisticsData leaderboardItem : itemsToAdd)
			{
				int rank = leaderboardItem.getRank();
				if ((this.currentUser == null) || (this.currentUser.getUserId().intValue() != leaderboardItem.getUserId().intValue()))
				{
					this.insertSorted(leaderboardItem);
					if (rank == 2)
					{
						this.marked = true;
					}
				}
			}
		}
	}

	@Override
	public void clear()
	{
		super.clear();
		this.marked = false;
	}

	public void setCurrentUser(LeaderboardStatisticsData currentUser)
	{
		this.currentUser = currentUser;
	}

	/**
	 * Keeps only the items up to the given offset and then removes
	 * itemCount items from the start. Returns whether anything was removed.
	 */
	public boolean trimItems(int itemCount, int offset)
	{
		boolean changed = false;

		// Example: with 10 items and offset 5, indices 0 to 5 are kept; itemCount 2 then gives a
		// minimum of 4, so two items are removed from the front, 4 remain and true is returned.
		if (offset < this.items.size())
		{
			int i = offset + 1;
			while (i < this.items.size())
			{
				this.items.remove(i);

				if (changed == false)
				{
					changed = true;
				}
			}
		}

		if (itemCount > 0)
		{
			int minimum = Math.max(0, this.items.size() - itemCount);
			while (this.items.size() > minimum)
			{
				this.items.remove(0);

				if (changed == false)
				{
					changed = true;
				}
			}
			return changed;
		}
		else
		{
			return changed;
		}
	}

	private void insertSorted(LeaderboardStatisticsData item)
	{
		// insertIndex carries over from the last insert as a starting guess; the clamp keeps it in
		// range and makes it 0 on an empty list. Example: for ranks [1,3,5], a guess of 2 and a
		// new rank of 4, the back walk stops at index 1 and the forward walk moves to 2, giving
		// [1,3,4,5].
		insertIndex = Math.max(0, Math.min(this.insertIndex, this.items.size() - 1));

		while ((insertIndex > 0) && (item.getRank() < this.items.get(this.insertIndex).getRank()))
		{
			this.insertIndex = this.insertIndex - 1;
		}

		while ((insertIndex < this.items.size()) && (item.getRank() > this.items.get(this.insertIndex).getRank()))
		{
			this.insertIndex = this.insertIndex + 1;
		}

		this.items.add(this.insertIndex, item);
	}

	public int getLastRank()
	{
		// Returns 0 for an empty list, as does getFirstRank.
		return this.items.size() > 0 ? this.items.get(this.items.size() - 1).getRank().intValue() : 0;
	}

	public int getFirstRank()
	{
		return this.items.size() > 0 ? this.items.get(0).getRank().intValue() : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The modulo wraps positions past the end, so with 10 items position 12 binds item 2.
		return getBoundView(convertView, getItem(position % getCount()));
	}

	public View getBoundView(View view, LeaderboardStatisticsData item)
	{
		if (view == null)
		{
			view = inflater.inflate(itemLayout, null);
			view.setTag(new LeaderboardViewHolder(this, view));
		}

		((LeaderboardViewHolder) view.getTag()).bind(item);

		return view;
	}

	public boolean isMarked()
	{
		return this.marked;
	}

	public void setSelectedId(long selectedId)
	{
		this.selectedId = selectedId;
	}


	public void setSelectedUser(LeaderboardStatisticsData selectedUser)
	{
		this.selectedUser = selectedUser;
		// The selected id becomes the user's id; without an own entry nothing is selected.
		this.setSelectedId(this.selectedUser == null ? -1 : this.selectedUser.getUserId().intValue());
	}

	public LeaderboardStatisticsData getSelectedUser()
	{
		return this.selectedUser;
	}

	@Override
	public long getItemId(int position)
	{
		return (position < 0 || position >= getCount()) ? -1 : getItem(position).getUserId().intValue();
	}
}
