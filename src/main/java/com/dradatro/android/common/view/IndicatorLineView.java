/*
 * Draws one highlighted segment that is 1/count of the view's width for a pager with count pages.
 * setViewPager makes this view the pager's page-change listener, and the scroll and selection
 * callbacks update a fractional position and redraw.
 */
package com.dradatro.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin line under a ViewPager whose highlighted part shows which page is on screen; it follows
 * the pager while it scrolls.
 */
public class IndicatorLineView extends View implements ViewPager.OnPageChangeListener
{
	private final Paint paint = new Paint();
	private ViewPager pager;
	/**
	 * Page index plus scroll fraction; for example, 1.5 is halfway between pages 1 and 2.
	 */
	private float position;

	public IndicatorLineView( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		paint.setColor( Color.rgb( 0x33, 0xb5, 0xe5 ) );
	}

	public void setViewPager( ViewPager pager )
	{
		this.pager = pager;
		// A ViewPager has one such listener slot, so this replaces any listener set on it before.
		pager.setOnPageChangeListener( this );
		position = pager.getCurrentItem();
		invalidate();
	}

	@Override
	protected void onDraw( Canvas canvas )
	{
		super.onDraw( canvas );
		// Without a pager or adapter nothing is drawn, which also avoids dividing by zero.
		int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
		if ( count > 0 )
		{
			float width = (float) getWidth() / count;
			// Example: a view 300 px wide with 3 pages at position 1.5 gives a segment width of
			// 100 and a rectangle from 150 to 250.
			canvas.drawRect( position * width, 0, ( position + 1 ) * width, getHeight(), paint );
		}
	}

	@Override
	public void onPageScrolled( int page, float offset, int offsetPixels )
	{
		position = page + offset;
		invalidate();
	}

	@Override
	public void onPageSelected( int page )
	{
		position = page;
		invalidate();
	}

	@Override
	public void onPageScrollStateChanged( int state )
	{
	}
}
