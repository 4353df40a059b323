/*
 * Declares a flat table of named int constants for colors, with no methods or state, so other code
 * reads a value by writing ColorResources.name. Each field is static final and set from a literal,
 * which makes it a compile-time constant: the Java compiler copies the number into every class
 * that uses it, so a changed value reaches callers only after they are recompiled. Values rise by
 * one in declaration order from 2131296256, apart from a single jump near the end, so no two
 * fields share a value.
 */
package com.dradatro.android.common;

/**
 * Final so no subclass can add to or shadow these names; every member is static and is used
 * through the class name.
 */
public final class ColorResources {
	/**
	 * Lowest value in the table; each field through background_tab_page_indictator is this base
	 * plus its position, so accent, the tenth field, is 2131296256 + 9 = 2131296265.
	 */
	public static final int abs__background_holo_dark = 2131296256;
	public static final int abs__background_holo_light = 2131296257;
	public static final int abs__bright_foreground_holo_dark = 2131296258;
	public static final int abs__bright_foreground_holo_light = 2131296259;
	public static final int abs__bright_foreground_disabled_holo_dark = 2131296260;
	public static final int abs__bright_foreground_disabled_holo_light = 2131296261;
	public static final int abs__bright_foreground_inverse_holo_dark = 2131296262;
	public static final int abs__bright_foreground_inverse_holo_light = 2131296263;
	public static final int abs__holo_blue_light = 2131296264;
	public static final int accent = 2131296265;
	public static final int accent_light = 2131296266;
	public static final int selectable_item_accent = 2131296267;
	public static final int selectable_item_light = 2131296268;
	public static final int tabs_strip_text = 2131296269;
	public static final int tabs_strip_background = 2131296270;
	public static final int button_accent_text = 2131296271;
	public static final int selectable_item_positive_normal = 2131296272;
	public static final int selectable_item_positive_pressed = 2131296273;
	public static final int background_popup_header = 2131296274;
	public static final int terms_title = 2131296275;
	/**
	 * black, white, grey, black_opaque, transparent and fully_transparent take the consecutive
	 * values 2131296276 to 2131296281, so equality or switch tests keep all six apart.
	 */
	public static final int black = 2131296276;
	public static final int white = 2131296277;
	public static final int grey = 2131296278;
	/**
	 * black_opaque (2131296279) and blackOpaque further down (2131296335) differ only in spelling
	 * but hold different values, so the two names are not interchangeable.
	 */
	public static final int black_opaque = 2131296279;
	public static final int transparent = 2131296280;
	public static final int fully_transparent = 2131296281;
	public static final int text_color_light = 2131296282;
	public static final int background_gradient_dark = 2131296283;
	public static final int background_gradient_light = 2131296284;
	public static final int background_gradient_dark_2 = 2131296285;
	public static final int actionbar_background = 2131296286;
	public static final int viewflow_inactive = 2131296287;
	public static final int divider = 2131296288;
	public static final int titlebar_background_light = 2131296289;
	public static final int titlebar_background_dark = 2131296290;
	public static final int titlebar_pressed = 2131296291;
	public static final int titlebar_separator = 2131296292;
	public static final int background_history_item_header_dark = 2131296293;
	public static final int background_history_item_header_light = 2131296294;
	public static final int background_history_item_active = 2131296295;
	public static final int background_history_item_inactive = 2131296296;
	public static final int background_history_item_border = 2131296297;
	public static final int background_history_item_content_separator = 2131296298;
	public static final int background_history_container_active = 2131296299;
	public static final int background_history_container_inactive = 2131296300;
	public static final int history_overall_metrics_desc = 2131296301;
	public static final int history_no_sessions_text = 2131296302;
	public static final int background_map_panel = 2131296303;
	public static final int background_main_metric_container = 2131296304;
	public static final int background_main_metric_container_border = 2131296305;
	public static final int main_metrics = 2131296306;
	public static final int main_metrics_desc = 2131296307;
	/**
	 * The start, middle and end fields in this group and the two groups below come in triples of
	 * consecutive values, here 2131296308, 2131296309 and 2131296310, so each middle is its start
	 * plus one and each end is its start plus two.
	 */
	public static final int background_main_workout_bar_start = 2131296308;
	public static final int background_main_workout_bar_middle = 2131296309;
	public static final int background_main_workout_bar_end = 2131296310;
	public static final int background_main_lock_enabled_start = 2131296311;
	public static final int background_main_lock_enabled_middle = 2131296312;
	public static final int background_main_lock_enabled_end = 2131296313;
	/**
	 * The _green triple sits at 2131296314 to 2131296316, three above the plain lock_enabled
	 * triple.
	 */
	public static final int background_main_lock_enabled_start_green = 2131296314;
	public static final int background_main_lock_enabled_middle_green = 2131296315;
	public static final int background_main_lock_enabled_end_green = 2131296316;
	public static final int background_main_infobar_border = 2131296317;
	public static final int background_main_infobar_gradient = 2131296318;
	public static final int background_main_infobar_separator_gradient = 2131296319;
	public static final int background_login = 2131296320;
	public static final int background_footer_start = 2131296321;
	public static final int background_footer_end = 2131296322;
	public static final int registration_background_start = 2131296323;
	public static final int registration_background_end = 2131296324;
	public static final int registration_background_center = 2131296325;
	public static final int login_selection_text = 2131296326;
	public static final int border_login = 2131296327;
	/**
	 * listitem_pressed and listitem_selected are 2131296328 and 2131296329; list_item_selected,
	 * spelled with an extra underscore, is a separate field at 2131296357.
	 */
	public static final int listitem_pressed = 2131296328;
	public static final int listitem_selected = 2131296329;
	public static final int invisible = 2131296330;
	public static final int split_table_split_item_dark = 2131296331;
	public static final int green_light = 2131296332;
	public static final int green_dark = 2131296333;
	public static final int history_details_text = 2131296334;
	public static final int blackOpaque = 2131296335;
	public static final int dark_grey = 2131296336;
	public static final int countdown_background_buttons = 2131296337;
	public static final int countdown_divider_color = 2131296338;
	public static final int widget_background_top = 2131296339;
	public static final int widget_background_bottom = 2131296340;
	public static final int widget_blue_top = 2131296341;
	public static final int widget_blue_bottom = 2131296342;
	/**
	 * The five heart_rate_zone fields hold 2131296343 through 2131296347 in the order redline,
	 * anaerobic, aerobic, fatburning, easy.
	 */
	public static final int heart_rate_zone_redline = 2131296343;
	public static final int heart_rate_zone_anaerobic = 2131296344;
	public static final int heart_rate_zone_aerobic = 2131296345;
	public static final int heart_rate_zone_fatburning = 2131296346;
	public static final int heart_rate_zone_easy = 2131296347;
	public static final int main_progressbar_progress_start = 2131296348;
	public static final int main_progressbar_progress_end = 2131296349;
	public static final int main_progressbar_bg_start = 2131296350;
	public static final int main_progressbar_bg_end = 2131296351;
	public static final int split_table_text_and_fastest_lap = 2131296352;
	public static final int remind_me_later_text_color = 2131296353;
	public static final int background_sporttype_list = 2131296354;
	public static final int background_sporttype_list_divider = 2131296355;
	public static final int background_sporttype_section_divider = 2131296356;
	public static final int list_item_selected = 2131296357;
	public static final int whats_new_tour = 2131296358;
	public static final int dradatro = 2131296359;
	public static final int facebook = 2131296360;
	public static final int twitter = 2131296361;
	public static final int gplus = 2131296362;
	public static final int register_edittext_background = 2131296363;
	/**
	 * colored_trace_1 to colored_trace_5 run from 2131296364 to 2131296368 in name order, so as
	 * declared colored_trace_n equals colored_trace_1 + n - 1, but only while these five lines
	 * stay adjacent with these values.
	 */
	public static final int colored_trace_1 = 2131296364;
	public static final int colored_trace_2 = 2131296365;
	public static final int colored_trace_3 = 2131296366;
	public static final int colored_trace_4 = 2131296367;
	public static final int colored_trace_5 = 2131296368;
	public static final int myfitnesspal = 2131296369;
	public static final int background_gradient_dark_grey = 2131296370;
	public static final int background_gradient_light_grey = 2131296371;
	public static final int background_tab_page_indictator = 2131296372;
	/**
	 * Values jump here from 2131296372 to 2131296383, so 2131296373 to 2131296382 belong to no
	 * field, and a value minus 2131296256 no longer gives a field's position for the last four
	 * fields.
	 */
	public static final int abs__primary_text_disable_only_holo_dark = 2131296383;
	public static final int abs__primary_text_disable_only_holo_light = 2131296384;
	public static final int abs__primary_text_holo_dark = 2131296385;
	/**
	 * Highest value, 2131296386; with the jump, the 121 fields span 131 numbers.
	 */
	public static final int abs__primary_text_holo_light = 2131296386;
}
