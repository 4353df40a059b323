/*
 * Two-value enum that selects how a badge group is displayed.
 */
package com.dradatro.android.common.cache.model;

/** How a badge group is shown: Milestone groups draw the next badge with its progress. */
public enum GroupType {
	Normal, Milestone;
}
