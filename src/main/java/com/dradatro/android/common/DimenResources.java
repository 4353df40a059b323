/*
 * Declares a flat table of named int constants for sizes, margins, paddings and text sizes, with
 * no methods or state; callers read them as DimenResources.name. Each field is a static final int
 * set from a literal, so the compiler copies it into every class that uses it, and a changed value
 * reaches callers only when they are recompiled. The 73 values run without gaps from 2131361792 to
 * 2131361864 in declaration order, all above the highest ColorResources value, so no value here
 * equals one there.
 */
package com.dradatro.android.common;

/**
 * Final so no subclass can add to or shadow these names; every member is static and used through
 * the class name.
 */
public final class DimenResources {
	/**
	 * Base of the table; a field's value is this base plus its position, so titlebar_height, the
	 * eighteenth field, is 2131361792 + 17 = 2131361809.
	 */
	public static final int abs__config_prefDialogWidth = 2131361792;
	public static final int abs__action_bar_default_height = 2131361793;
	public static final int abs__action_bar_icon_vertical_padding = 2131361794;
	public static final int abs__action_bar_title_text_size = 2131361795;
	public static final int abs__action_bar_subtitle_text_size = 2131361796;
	public static final int abs__action_bar_subtitle_top_margin = 2131361797;
	public static final int abs__action_bar_subtitle_bottom_margin = 2131361798;
	public static final int abs__action_button_min_width = 2131361799;
	public static final int abs__alert_dialog_title_height = 2131361800;
	public static final int abs__dialog_min_width_major = 2131361801;
	public static final int abs__dialog_min_width_minor = 2131361802;
	public static final int abs__dropdownitem_text_padding_left = 2131361803;
	public static final int abs__dropdownitem_text_padding_right = 2131361804;
	public static final int abs__dropdownitem_icon_width = 2131361805;
	public static final int abs__search_view_text_min_width = 2131361806;
	public static final int abs__search_view_preferred_width = 2131361807;
	/**
	 * action_button_min_width (2131361808) is a separate field from abs__action_button_min_width
	 * above (2131361799); the names share a suffix but not a value.
	 */
	public static final int action_button_min_width = 2131361808;
	public static final int titlebar_height = 2131361809;
	public static final int titlebar_separator_thickness = 2131361810;
	public static final int history_item_background_border_thickness = 2131361811;
	public static final int history_item_content_separator_thickness = 2131361812;
	public static final int history_item_no_sessions_bottom_margin = 2131361813;
	public static final int history_no_sessions_margin = 2131361814;
	public static final int main_metric_container_background_border_thickness = 2131361815;
	public static final int main_metric_container_background_selected_border_thickness = 2131361816;
	public static final int main_metric_container_background_corner_radius = 2131361817;
	public static final int main_infobar_background_border_thickness = 2131361818;
	public static final int main_infobar_separator_thickness = 2131361819;
	public static final int main_tile_indicator_width = 2131361820;
	public static final int footer_height = 2131361821;
	public static final int login_selection_margin_top = 2131361822;
	public static final int login_selection_margin_left_right = 2131361823;
	public static final int split_table_split_item_height = 2131361824;
	public static final int split_table_split_item_width = 2131361825;
	public static final int split_table_split_item_rounding = 2131361826;
	public static final int split_table_table_header_height = 2131361827;
	public static final int history_detail_additional_infos_height = 2131361828;
	public static final int history_detail_additional_infos_width = 2131361829;
	public static final int icon_rounding = 2131361830;
	public static final int widget_margin = 2131361831;
	public static final int progressbar_main_km = 2131361832;
	public static final int main_metrics_text_size = 2131361833;
	public static final int main_fragment_duration_margin_top = 2131361834;
	public static final int main_fragment_metrics_margin_top = 2131361835;
	public static final int main_fragment_metrics_margin_bottom = 2131361836;
	public static final int main_fragment_tile_text_margin_left = 2131361837;
	public static final int main_fragment_tile_text_description_margin_top = 2131361838;
	public static final int main_fragment_right_tile_text_margin_left = 2131361839;
	public static final int main_fragment_buttons_padding_top = 2131361840;
	public static final int main_fragment_buttons_padding_bottom = 2131361841;
	public static final int main_fragment_tile_top_row_margin_top = 2131361842;
	public static final int main_fragment_tile_content_padding_top = 2131361843;
	public static final int main_fragment_tile_content_padding_bottom = 2131361844;
	public static final int main_fragment_tile_text_img_margin_top = 2131361845;
	public static final int clingPunchThroughGraphicCenterRadius = 2131361846;
	public static final int button_bar_height = 2131361847;
	public static final int app_icon_size = 2131361848;
	public static final int sport_type_selection_section_seperator_height = 2131361849;
	public static final int sport_type_selection_first_section_padding_top = 2131361850;
	public static final int sport_type_selection_list_item_padding_left = 2131361851;
	/**
	 * The eight text_size fields hold the consecutive values 2131361852 to 2131361859, in the
	 * order extra_micro, micro, small, medium, large, extra_large, super_large, extreme.
	 */
	public static final int text_size_extra_micro = 2131361852;
	public static final int text_size_micro = 2131361853;
	public static final int text_size_small = 2131361854;
	public static final int text_size_medium = 2131361855;
	public static final int text_size_large = 2131361856;
	public static final int text_size_extra_large = 2131361857;
	public static final int text_size_super_large = 2131361858;
	public static final int text_size_extreme = 2131361859;
	public static final int divider_height = 2131361860;
	public static final int alert_dialog_button_bar_height = 2131361861;
	public static final int default_gap = 2131361862;
	public static final int badge_detail_size = 2131361863;
	/**
	 * Highest value, 2131361864 = 2131361792 + 72, which shows that the 73 fields skip no numbers.
	 */
	public static final int badge_gallery_margin_top = 2131361864;
}
