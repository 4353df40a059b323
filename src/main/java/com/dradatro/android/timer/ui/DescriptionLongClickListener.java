/*
 * Shows the long-clicked view's content description as a tooltip; an empty description leaves the
 * click unconsumed.
 */
package com.dradatro.android.timer.ui;

import android.view.View;

class DescriptionLongClickListener implements View.OnLongClickListener {
	@Override
	public boolean onLongClick(View v) {
		return TooltipUtils.showTooltip(v, v.getContentDescription());
	}

}
