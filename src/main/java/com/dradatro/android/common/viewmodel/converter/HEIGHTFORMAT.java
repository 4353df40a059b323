package com.dradatro.android.common.viewmodel.converter;

import com.dradatro.android.common.StringResourceIds;

import gueei.binding.Converter;
import gueei.binding.IObservable;

/**
 * Height in metres shown as centimetres, or as feet and inches when not metric.
 */
public class HEIGHTFORMAT extends Converter<CharSequence>
{
	public HEIGHTFORMAT(IObservable<?>[] dependents)
	{
		super(CharSequence.class, dependents);
	}

	@Override
	public CharSequence calculateValue(Object... args)
	{
		if (args.length < 2 || !(args[0] instanceof Float) || args[1] == null)
			return "";
		return formatValue((Float) args[0], (Boolean) args[1], getContext().getString(StringResourceIds.cm_short));
	}

	public static CharSequence formatValue(float metres, boolean isMetric, String cmLabel)
	{
		if (isMetric)
			return Math.round(metres * 100) + " " + cmLabel;
		float inches = metres * 100 * 0.3937008f;
		return (int) (inches / 12) + "' " + (int) (inches % 12) + "''";
	}
}
