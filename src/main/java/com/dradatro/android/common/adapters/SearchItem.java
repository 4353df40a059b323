package com.dradatro.android.common.adapters;

/**
 * One search result: the object it stands for, an icon (0 for none) and two lines of text.
 */
public class SearchItem
{
	public Object object;
	private final int iconResId;
	private final String line1, line2;

	public SearchItem(Object object, int iconResId, String line1, String line2)
	{
		this.object = object;
		this.iconResId = iconResId;
		this.line1 = line1;
		this.line2 = line2;
	}

	public int getIconResId()
	{
		return iconResId;
	}

	public String getLine1()
	{
		return line1;
	}

	public String getLine2()
	{
		return line2;
	}
}
