/*
 * FragmentPagerAdapter whose getItem forwards to the subclass's createFragment. Subclasses also
 * supply getCount and can read the stored Context.
 */
package com.dradatro.android.common.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pager whose pages the subclass creates by position.
 */
public abstract class BaseLeaderboardPagerAdapter extends FragmentPagerAdapter
{
	private final Context context;

	public BaseLeaderboardPagerAdapter(FragmentManager fragmentManager, Context context)
	{
		super(fragmentManager);
		this.context = context;
	}

	public abstract Fragment createFragment(int position);

	@Override
	public Fragment getItem(int position)
	{
		// FragmentPagerAdapter calls this only when it has no fragment yet for the position, so
		// createFragment must return a new fragment each time.
		return createFragment(position);
	}

	public Context getContext()
	{
		return context;
	}
}
