/*
 * Holds menu-resource ids, all set in the static initializer, so none is a compile-time constant
 * usable as a switch case label.
 */
package com.dradatro.android.common;

public final class MenuResources {
	public static final int menu_base;
	public static final int menu_leaderboard_ranking;
	public static final int menu_save;
	public static final int menu_share;
	public static final int menu_whats_new_tour;

	static {
		menu_base = 2131689475;
		menu_leaderboard_ranking = 2131689476;
		menu_save = 2131689477;
		menu_share = 2131689478;
		menu_whats_new_tour = 2131689479;
	}
}
