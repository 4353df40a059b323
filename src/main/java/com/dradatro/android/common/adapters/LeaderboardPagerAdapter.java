/*
 * Supplies four leaderboard pages, each a LeaderBoardFragment built for a period code derived from
 * the page position, with titles from titleResIds in the same order. getPeriodForPosition and
 * getPositionForPeriod are inverses over positions 0 to 3 and codes 2 to 5.
 */
package com.dradatro.android.common.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.fragments.LeaderBoardFragment;

public class LeaderboardPagerAdapter extends BaseLeaderboardPagerAdapter
{
	private static final int[] titleResIds = new int[]
			{
					StringResourceIds.leaderboard_week,
					StringResourceIds.leaderboard_month,
					StringResourceIds.leaderboard_year,
					StringResourceIds.leaderboard_overall
			};

	public LeaderboardPagerAdapter(FragmentManager fragmentManager, Context context)
	{
		super(fragmentManager, context);
	}

	@Override
	public Fragment createFragment(int position)
	{
		return LeaderBoardFragment.newInstance(getPeriodForPosition(position));
	}

	@Override
	public int getCount()
	{
		return 4;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		// Positions are expected to be 0 to 3, matching the four title ids.
		return getContext().getResources().getString(titleResIds[position]);
	}

	// Positions follow the title order: week, month, year, overall
	public int getPeriodForPosition(int position)
	{
		// Any position above 2 maps to 5, so position 3 gives 5, and 5 maps back to 3.
		switch (position)
		{
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            default:
                return 5;
        }
	}

	public int getPositionForPeriod(int period)
	{
		// Unknown period codes fall to the last page.
		switch (period)
		{
            case 2:
                return 0;
            case 3:
                return 1;
            case 4:
                return 2;
            default:
                return 3;
        }
	}
}
