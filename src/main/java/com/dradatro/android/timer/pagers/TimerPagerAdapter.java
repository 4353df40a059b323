package com.dradatro.android.timer.pagers;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.dradatro.android.timer.R;
import com.dradatro.android.timer.fragments.AddTimerFragment;
import com.dradatro.android.timer.fragments.CrossPromoFragment;
import com.dradatro.android.timer.fragments.TimerFragment;
import com.dradatro.android.timer.provider.TimerContract;

/**
 * One TimerFragment per timer row, then the add-timer page and the cross-promo page.
 */
public class TimerPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private Cursor cursor;

    public TimerPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    public void swapCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    private int getTimerCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public int getCount() {
        return getTimerCount() + 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (position < getTimerCount()) return TimerFragment.newInstance(getItemId(position));
        return position == getTimerCount() ? AddTimerFragment.newInstance() : CrossPromoFragment.newInstance();
    }

    /** Timer rows use their _id; the add page -2, the cross-promo page -3 and any other position -1. */
    @Override
    public long getItemId(int position) {
        if (position >= 0 && position < getTimerCount() && cursor.moveToPosition(position))
            return cursor.getLong(cursor.getColumnIndex(TimerContract._ID));
        return position == getTimerCount() ? -2 : position == getTimerCount() + 1 ? -3 : -1;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position >= getTimerCount() || !cursor.moveToPosition(position)) return null;
        String name = cursor.getString(cursor.getColumnIndex("name"));
        return TextUtils.isEmpty(name) ? context.getString(R.string.unnamed) : name;
    }
}
