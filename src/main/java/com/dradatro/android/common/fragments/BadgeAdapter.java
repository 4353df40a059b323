/*
 * Supplies gallery cells for a list of badges, each drawn as a ProgressBadgeView with a fixed size
 * and padding. The constructor scans the list once for the first badge that is not fulfilled and
 * keeps its index and progress. In a Milestone group, getView draws that one badge as a progress
 * blend of its Visible and Awarded images, and all other badges as their Current image.
 * getLastPosition uses the same index.
 */
package com.dradatro.android.common.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Gallery;

import com.image.loader.ImageLoader;
import com.dradatro.android.common.DimenResources;
import com.dradatro.android.common.DrawableResources;
import com.dradatro.android.common.cache.model.Badge;
import com.dradatro.android.common.cache.model.GroupType;
import com.dradatro.android.common.cache.model.BadgeState;
import com.dradatro.android.common.view.ProgressBadgeView;

import java.util.List;

class BadgeAdapter extends ArrayAdapter<Badge> {

   final BadgeFragment fragment;

   Drawable defaultDrawable;

   LayoutInflater inflater;

   int badgePadding;

   /**
    * The progress value of the first unfulfilled badge.
    */
   int milestoneProgress = 0;
   /**
    * Index of the first unfulfilled badge, e.g. fulfilled, fulfilled, open gives 2; it stays at
    * the list size when none is open, so no cell matches it.
    */
   int milestonePosition = 0;

   public BadgeAdapter(BadgeFragment fragment, Context context, int resource, int textViewResourceId, List<Badge> objects) {
      super(context, resource, textViewResourceId, objects);
      this.fragment = fragment;
      this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.defaultDrawable = fragment.getResources().getDrawable(DrawableResources.badge_default);

      // Starts one past the end so that an all-fulfilled or empty list never marks a cell; the
      // loop stops at the first open badge.
      milestonePosition = objects.size();
      for (int i = 0; i < objects.size(); i++) {
         Badge b = objects.get(i);
         if (!b.isFulfilled()) {
            this.milestoneProgress = b.getProgress();
            milestonePosition = i;
            break;
         }
      }

      // Converts 10 dp to pixels once for this screen's density, so every cell reuses the same
      // padding.
      this.badgePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, fragment.getResources()
            .getDisplayMetrics());
   }

   /*
    * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
    */
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      if (view == null) {
         view = new ProgressBadgeView(getContext());
      }
      Badge b = getItem(position);
      ProgressBadgeView badgeView = (ProgressBadgeView) view;

      final int badgeSize = fragment.getResources().getDimensionPixelSize(DimenResources.badge_detail_size);
      badgeView.setLayoutParams(new Gallery.LayoutParams(badgeSize, badgeSize));

      badgeView.setPadding(badgePadding, badgePadding, badgePadding, badgePadding);

      // Badges [done, open at 40] in a Milestone group give cell 1 the blend at 40; cell 0 never
      // takes this branch.
      if (position != 0 && fragment.groupType == GroupType.Milestone && position == milestonePosition && this.milestoneProgress > 0) {
         String back = b.getImageUrl(BadgeState.Visible);
         String front = b.getImageUrl(BadgeState.Awarded);

         badgeView.setDefaultDrawable(this.defaultDrawable);
         badgeView.setMask(DrawableResources.badge_mask);

         badgeView.setProgress(back, front, milestoneProgress);
      } else {
         ImageLoader.loadMaskedImage(badgeView, b.getImageUrl(BadgeState.Current), this.defaultDrawable,
               DrawableResources.badge_mask);
      }
      return view;
   }

   /**
    * Returns the position of the badge which should be shown as "last".
    * 
    * @return Position of the last badge.
    */
   public int getLastPosition() {
      // Example: milestonePosition 3 gives 2, 0 gives 0, and a fully fulfilled list of 5 gives 4,
      // its last badge.
      return milestonePosition != 0 ? milestonePosition - 1 : 0;
   }
}
