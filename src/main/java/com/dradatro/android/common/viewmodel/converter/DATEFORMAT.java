/*
 * Turns bound values into display text: calculateValue hands its arguments to the static
 * formatValue, where args[1] names the format and the type of args[0] picks the numeric or the
 * Calendar branch. Patterned output goes through one shared SimpleDateFormat. An unknown format
 * name, another value type, or arguments that DradatroUtils.allNotNull rejects all give null.
 */
package com.dradatro.android.common.viewmodel.converter;

import com.dradatro.android.common.util.DradatroUtils;

import gueei.binding.Converter;
import gueei.binding.IObservable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DATEFORMAT extends Converter<CharSequence>
{
	/**
	 * Shared by every call, so each branch applies its pattern right before formatting instead of
	 * relying on the pattern an earlier call left behind.
	 */
	private static SimpleDateFormat formatter = new SimpleDateFormat();
    
    public static CharSequence formatValue(Object... args)
    {
    	if (!DradatroUtils.allNotNull(args))
    		return null;
    	
    	String formatType = (String)args[1];
    	if (args[0] instanceof Number)
    	{
    		Number dateTime = (Number) args[0];
		    if (dateTime == null)
		    {
		    	return null;
		    }
		    else if (formatType.equalsIgnoreCase("sessionSummary"))
		    {
		    	int month = (Integer) args[2];
		    	int year = (Integer) args[3];
		    	
		    	Calendar c = Calendar.getInstance(); 
		    	// Calendar months are zero-based, so a month argument of 1 becomes 0, January; the
		    	// day and time are fixed, so only month and year show in MMM yyyy.
		    	c.set(year, month - 1, 1, 1, 0, 0);
		    	
		    	formatter.applyPattern("MMM yyyy");
		    	return formatter.format(c.getTime());
		    }
		    else if (formatType.equalsIgnoreCase("sessionDetail"))
		    {
		    	
		    	Calendar startOfCurrentCalendarWeek = Calendar.getInstance();
		    	// The current week and year are read before setTimeInMillis overwrites this same
		    	// Calendar, which c only aliases.
		    	int currentWeek = startOfCurrentCalendarWeek.get(Calendar.WEEK_OF_YEAR);
		    	int currentYear = startOfCurrentCalendarWeek.get(Calendar.YEAR);
		    	
			    Calendar c = startOfCurrentCalendarWeek;
		    	c.setTimeInMillis(dateTime.longValue());
		    	
		    	// Week and year must both match, so a timestamp with the same week number in
		    	// another year falls through to the medium date.
		    	boolean isInSameWeek = (c.get(Calendar.WEEK_OF_YEAR) == currentWeek && 
		    							currentYear == c.get(Calendar.YEAR));

		    	if (isInSameWeek)
		    	{
		    		formatter.applyPattern("EEEE");
		    		return formatter.format(c.getTime());
		    	}
		    	else
		    	{
		    		DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
		    		return df.format(c.getTime());	
		    	}

		    }
		    else if (formatType.equalsIgnoreCase("historyDetail"))
		    {
		    	Calendar c = Calendar.getInstance();
		    	c.setTimeInMillis(dateTime.longValue());
		    			    			    	
		    	DateFormat df = DateFormat.getInstance();
		    	return df.format(c.getTime());			    	
		    }	    	
    	}
    	else if (args[0] instanceof Calendar)
    	{
    		Calendar c = (Calendar) args[0];
    		if (formatType.equalsIgnoreCase("birthday"))
    		{
    			DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
	    		return df.format(c.getTime());	

    		}
    	}
    	
    	return null;
    }

	public DATEFORMAT(IObservable<?>[] dependents)
	{
		super(CharSequence.class, dependents);
	}
	
	@Override
	public CharSequence calculateValue(Object... args)
	{
		return formatValue(args);
	}
}
