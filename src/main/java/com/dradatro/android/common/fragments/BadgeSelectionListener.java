package com.dradatro.android.common.fragments;

import com.dradatro.android.common.cache.model.Badge;

/**
 * Receives events when a badge is selected.
 */
public interface BadgeSelectionListener {

   /**
    * Called when a badge is selected.
    * 
    * @param badge
    *            current selected badge
    */
   public void onBadgeSelected(Badge badge);
}
