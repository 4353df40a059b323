package com.dradatro.android.timer.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class TooltipUtils {

	/**
	 * Sets up a tooltip showing the view's content description.
	 */
	public static void setup(View view){
		// Replaces any long-click listener already on the view.
		view.setOnLongClickListener(new DescriptionLongClickListener());
	}

	/**
	 * Sets up a new tooltip for the view.
	 */
	public static void setTooltip(View view, int tooltipTextResId) {
		view.setOnLongClickListener(new ResourceLongClickListener(tooltipTextResId));
	}

	/**
	 * Removes the tooltip for a view.
	 */
	public static void remove(View view) {
		view.setOnLongClickListener(null);
	}
	
	static boolean showTooltip(View anchor, CharSequence text) {
		// Returning false leaves the long click unconsumed when there is nothing to show.
		if (TextUtils.isEmpty(text)) return false;
	    final int[] screenPos = new int[2]; // origin is device display
	    final Rect displayFrame = new Rect();
	    anchor.getLocationOnScreen(screenPos);
	    anchor.getWindowVisibleDisplayFrame(displayFrame);
	    final Context context = anchor.getContext();
	    final int width = anchor.getWidth();
	    final int height = anchor.getHeight();
	    // X offsets are relative to the screen centre because of CENTER_HORIZONTAL gravity.
	    final int anchorX = screenPos[0] + width / 2;
	    // get screen width
	    final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
	    // 48 dp, for example 96 px at density 2.
	    int heightPx = (int)(48 * context.getResources().getDisplayMetrics().density);

	    // Show the toast near the anchor
	    Toast cheatSheet = Toast.makeText(context, text, Toast.LENGTH_SHORT);
	    // Anchors near the top get the toast just below them; others get the toast's bottom edge
	    // at the anchor's top.
	    if (screenPos[1]< heightPx) {
	        // Show along the top
	        cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
	                anchorX - screenWidth / 2, screenPos[1] - displayFrame.top + height);
	    } else {
	        // Show along the bottom center
	    	cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
	                anchorX - screenWidth / 2, displayFrame.bottom - screenPos[1]);
	    }
	    cheatSheet.show();		
	    return true;
	}
}
