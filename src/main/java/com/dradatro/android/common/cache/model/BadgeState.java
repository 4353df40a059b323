/*
 * Badge states; Badge's image getters fall back to Current for Secret.
 */
package com.dradatro.android.common.cache.model;

public enum BadgeState {
	Current, Visible, Awarded, Secret;
}
