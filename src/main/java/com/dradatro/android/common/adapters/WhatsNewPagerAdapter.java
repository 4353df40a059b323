/*
 * FragmentStatePagerAdapter over a list of WhatsNewViewModel pages. Each page index yields a new
 * WhatsNewFragment built from its position and model, and the adapter shows as many pages as the
 * list holds.
 */
package com.dradatro.android.common.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dradatro.android.common.fragments.WhatsNewFragment;
import com.dradatro.android.common.viewmodel.WhatsNewViewModel;

import java.util.List;

/**
 * One WhatsNewFragment per page of the what's new tour.
 */
public class WhatsNewPagerAdapter extends FragmentStatePagerAdapter
{
	private final List<WhatsNewViewModel> items;

	public WhatsNewPagerAdapter( FragmentManager fm, Context context, List<WhatsNewViewModel> items )
	{
		super( fm );
		this.items = items;
	}

	@Override
	public Fragment getItem( int position )
	{
		return WhatsNewFragment.newInstance( position, items.get( position ) );
	}

	@Override
	public int getCount()
	{
		// A null list gives zero pages, so getItem is never asked for a position.
		return items == null ? 0 : items.size();
	}
}
