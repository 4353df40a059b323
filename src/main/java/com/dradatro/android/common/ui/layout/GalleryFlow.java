/*
 * Adds one scale setter that applies the same factor to both axes, so an animator of a single
 * property resizes the gallery evenly.
 */
package com.dradatro.android.common.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/** A Gallery whose "scale" property grows or shrinks the whole row (animated by BadgeFragment). */
public class GalleryFlow extends Gallery {
	public GalleryFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScale(float scale) {
		setScaleX(scale);
		setScaleY(scale);
	}
}
