/*
 * Shows a fixed string resource, resolved through the clicked view's context, as that view's
 * tooltip.
 */
package com.dradatro.android.timer.ui;

import android.view.View;

class ResourceLongClickListener implements View.OnLongClickListener {

	private final int resId;

	ResourceLongClickListener(int resId) {
		this.resId = resId;
	}
	
	@Override
	public boolean onLongClick(View v) {
		return TooltipUtils.showTooltip(v, v.getContext().getString(resId));
	}

}
