/*
 * Builds a row of equal-width text tabs from a ViewPager's adapter and keeps the bold tab in step
 * with the pager in both directions: a tap moves the pager, and a page change restyles the tabs.
 * setViewPager must run before any tab is clicked, because onClick uses the stored pager without a
 * null check. Each call rebuilds every tab, so calling it again also picks up a changed page count
 * or new titles.
 */
package com.dradatro.android.common.ui.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per pager page (its page title); a tap shows that page, the shown page's tab is bold.
 */
public class TabPageIndicator extends LinearLayout implements View.OnClickListener {
    private ViewPager pager;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Clears the tabs of an earlier setViewPager call so repeated calls don't stack rows.
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 16, 0, 16);
            // The tag holds the page index as an Integer, which onClick casts back.
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 splits the row evenly, e.g. three pages give each tab a third.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // setOnPageChangeListener keeps only one listener, so this replaces any listener set on
        // this pager before.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the page already shown, since onPageSelected fires only on later changes.
        select(pager.getCurrentItem());
    }

    @Override
    public void onClick(View tab) {
        pager.setCurrentItem((Integer) tab.getTag());
    }

    /**
     * Casts every child to TextView, which holds while setViewPager is the only code adding
     * children.
     */
    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
