/*
 * Formats a float weight through UnitConverter.formatWeight, passing args[1] through as the flag
 * that also decides conversion. A value of -1, or an argument count other than two or three, gives
 * an empty string.
 */
package com.dradatro.android.common.viewmodel.converter;

import com.dradatro.android.common.util.UnitConverter;

import gueei.binding.Converter;
import gueei.binding.IObservable;

public class WEIGHTFORMAT extends Converter<CharSequence>
{
    public WEIGHTFORMAT(IObservable<?>[] dependents)
	{
		super(CharSequence.class, dependents);
	}

	@Override
	public CharSequence calculateValue(Object... args)
	{
		return formatValue(args);
	}

    public CharSequence formatValue(Object... args)
    {
    	if ((args.length > 0) && (args[0] instanceof Float))
    	{
    		float weightMetric = (Float)args[0];
    		if (weightMetric == -1)
    			return "";
    	}

	if (args.length == 2 || (args.length == 3 && !Boolean.parseBoolean((String)args[2]) ))
	{
	    float weight = (Float)args[0];
	    // When args[1] is false the value is scaled by 2.2046 first, so 10 becomes 22.046 before
	    // formatting.
	    if (!(Boolean)args[1])
		weight = weight * 2.2046f;
	    return UnitConverter.formatWeight(getContext(), weight, (Boolean)args[1]);
	}
	else if (args.length == 3)
	{
	    float weight = (Float)args[0];
	    if (!(Boolean)args[1])
		weight = weight * 2.2046f;
	    return UnitConverter.formatWeight(getContext(), weight, (Boolean)args[1]);
	}
		
	return "";
    }
}
