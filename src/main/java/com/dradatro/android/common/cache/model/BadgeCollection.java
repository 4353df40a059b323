package com.dradatro.android.common.cache.model;

import java.util.ArrayList;

/**
 * Data model for a list of {@link Badge} objects.
 */
public class BadgeCollection {

	private BadgeCategory category;
	private String title;
	private ArrayList<Badge> badges;

	/* getters & setters */
	public BadgeCategory getCategory() {
		return category;
	}

	public ArrayList<Badge> getBadges() {
		return badges;
	}

	/**
	 * Return the first unfulfilled badge, or null if there is none.
	 */
	public Badge getCurrentBadge() {

		// For fulfilled flags [true, true, false, true] this is index 2, while
		// getLastFulfilledIndex returns 3.
		int index = getFirstUnfulfilledIndex();

		if (index >= 0) {
			return badges.get(index);
		}

		return null;
	}

	/**
	 * Return index of the last fulfilled badge, or -1 if there is none
	 */
	public int getLastFulfilledIndex() {

		// Scans the whole list, so the highest matching index wins. It stays -1 for an empty list.
		int index = -1;

		for (int i = 0; i < badges.size(); i++) {
			if (badges.get(i).isFulfilled()) {
				index = i;
			}
		}
		return index;
	}

	public int getFirstUnfulfilledIndex() {

		int index = -1;

		for (int i = 0; i < badges.size(); i++) {
			// The index check keeps the earliest unfulfilled position once one has been found.
			if (index == -1 && !badges.get(i).isFulfilled()) {
				index = i;
			}
		}
		return index;
	}

	public String toString() {
		return category.name() + ", " + title + ", badges: " + (badges == null ? 0 : (badges.size()) + ", last fulfilled index: " + getLastFulfilledIndex());
	}
}
