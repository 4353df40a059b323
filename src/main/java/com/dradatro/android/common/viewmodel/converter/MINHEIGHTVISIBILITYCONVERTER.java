/*
 * Maps a screen-size name in values[0] to a minimum height. It returns View.VISIBLE when the
 * second entry of DeviceScreenUtils' screen size reaches that height, and View.GONE otherwise.
 */
package com.dradatro.android.common.viewmodel.converter;

import android.view.View;

import com.dradatro.android.common.util.DeviceScreenUtils;

import gueei.binding.Converter;
import gueei.binding.IObservable;

public class MINHEIGHTVISIBILITYCONVERTER extends Converter<Integer>
{	
	public MINHEIGHTVISIBILITYCONVERTER(IObservable<?>[] dependents) 
	{
		super(Integer.class, dependents);
	}
	
	private static final String NORMAL = "normal";
	private static final String SMALL = "small";
	private static final String LARGE = "large";
	private static final String XLARGE = "xlarge";
	
	@Override
	public Integer calculateValue(Object... values) 
	{	
		int[] screenSize = DeviceScreenUtils.getScreenSize(getContext());
		
		String value = values[0].toString();
		
		// An unmatched name keeps 0, so any height of zero or more shows the view; for "large"
		// with a height of 720, 720 < 800 gives GONE.
		int minHeight = 0;
		if (value.equals(XLARGE))
			minHeight = 1000;
		else if (value.equals(LARGE))
			minHeight = 800;
		else if (value.equals(NORMAL))
			minHeight = 480;
		else if (value.equals(SMALL))
			minHeight = 320;
		
		return screenSize[1] >= minHeight ? View.VISIBLE : View.GONE;
	}
}
