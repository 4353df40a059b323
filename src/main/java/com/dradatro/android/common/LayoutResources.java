/*
 * Declares int identifiers for layout resources as public static final fields, with nothing else
 * in the class. Fields given a literal inline are compile-time constants copied into reading
 * classes. The blank finals are assigned once in the static initializer below and are read from
 * this class at run time. The numbers are separate from those in IdResources, so a layout and a
 * view id with the same name, such as abs__action_mode_bar, hold different values.
 */
package com.dradatro.android.common;

public final class LayoutResources {
    public static final int abs__action_bar_home = 2130903040;

    public static final int abs__action_bar_tab = 2130903041;
    public static final int abs__action_bar_tab_bar_view = 2130903042;
    public static final int abs__action_bar_title_item = 2130903043;

    public static final int abs__action_menu_item_layout = 2130903044;
    public static final int abs__action_menu_layout = 2130903045;

    /**
     * abs__action_mode_close_item is 2130903047, one above abs__action_mode_bar's 2130903046,
     * though it is declared first.
     */
    public static final int abs__action_mode_close_item = 2130903047;
    public static final int abs__action_mode_bar = 2130903046;
    public static final int abs__activity_chooser_view = 2130903048;
    public static final int abs__activity_chooser_view_list_item = 2130903049;

    public static final int abs__dialog_title_holo = 2130903050;

    public static final int abs__list_menu_item_checkbox = 2130903051;
    public static final int abs__list_menu_item_icon = 2130903052;
    public static final int abs__list_menu_item_layout = 2130903053;
    public static final int abs__list_menu_item_radio = 2130903054;
    public static final int abs__popup_menu_item_layout = 2130903055;

    public static final int abs__screen_action_bar = 2130903056;
    public static final int abs__screen_action_bar_overlay = 2130903057;
    public static final int abs__screen_simple = 2130903058;
    public static final int abs__screen_simple_overlay_action_mode = 2130903059;
    public static final int abs__search_dropdown_item_icons_2line = 2130903060;
    public static final int abs__search_view = 2130903061;
    public static final int abs__simple_dropdown_hint = 2130903062;

    /**
     * spinner_item 2130903125 sits after sherlock_spinner_dropdown_item 2130903123 and
     * sherlock_spinner_item 2130903124 numerically.
     */
    public static final int spinner_item = 2130903125;
    public static final int sherlock_spinner_dropdown_item = 2130903123;
    public static final int sherlock_spinner_item = 2130903124;
    /**
     * actionbar_custom_view_done is inline at 2130903063. The done_discard and search variants get
     * 2130903064 and 2130903065 in the static initializer, so only the first can be a case label.
     */
    public static final int actionbar_custom_view_done = 2130903063;
    public static final int actionbar_custom_view_done_discard;
    public static final int actionbar_custom_view_search;
    public static final int actionbar_done_button = 2130903067;
    public static final int actionbar_discard_button = 2130903066;
    /**
     * Only activity_viewpager (2130903077) is inline among the activity layouts. The others, from
     * 2130903068 to 2130903078, are static-initializer values.
     */
    public static final int activity_change_avatar;
    public static final int activity_empty_fragment;
    public static final int activity_facebook_friends;
    public static final int activity_leaderboard;
    public static final int activity_login;
    public static final int activity_reset_password;
    public static final int activity_viewpager = 2130903077;
    public static final int activity_whats_new_tour;

    /**
     * fragment_cross_promo is inline at 2130903084, between the statically set
     * fragment_change_avatar 2130903083 and fragment_leaderboard 2130903085.
     */
    public static final int fragment_cross_promo = 2130903084;
    public static final int fragment_badge;
    public static final int fragment_change_avatar;
    public static final int fragment_leaderboard;
    public static final int fragment_leaderboardoverview;
    public static final int fragment_me;
    /**
     * layout_me_badge_section is 2130903094, one above layout_me_badge at 2130903093, which is
     * declared after it.
     */
    public static final int layout_me_badge_section = 2130903094;
    public static final int layout_me_badge = 2130903093;
    public static final int layout_me_record = 2130903095;
    public static final int fragment_whats_new;

    public static final int list_item_search;
    public static final int list_item_leaderboard_ranking;
    public static final int list_item_facebook_friend = 2130903096;
    public static final int list_item_load = 2130903098;
    public static final int view_leaderboard_loading = 2130903129;
    public static final int tab_swipey;

    /**
     * number_picker gets 2130903102 statically. Its inline relatives run dialog 2130903103, delete
     * overlay 2130903104 and edit 2130903105.
     */
    public static final int number_picker;
    public static final int number_picker_dialog = 2130903103;
    public static final int number_picker_edit = 2130903105;
    public static final int number_picker_dialog_delete_button_overlay = 2130903104;

    public static final int popup_change_height_imperial;
    public static final int popup_change_height_metric;
    public static final int popup_change_weight = 2130903108;
    public static final int popup_change_weight_metric;
    public static final int popup_default_alert;
    /**
     * popup_default_buttons here is 2130903111, distinct from IdResources.popup_default_buttons at
     * 2131165459.
     */
    public static final int popup_default_buttons = 2130903111;
    public static final int popup_news = 2130903113;
    public static final int popupheader;

    /**
     * register1 to register4 take 2130903116 to 2130903119 in the static initializer, followed by
     * register_login_selection 2130903120.
     */
    public static final int register1;
    public static final int register2;
    public static final int register3;
    public static final int register4;

    public static final int register_login_selection;

    public static final int dradatro_dialog;
    public static final int popup_default_webview = 2130903112;
    public static final int settings_partners;
    public static final int terms_and_condition;

    public static final int titlebar_dumb = 2130903128;

    public static final int view_leaderboard_more;

    public static final int authenticate = 2130903080;
    public static final int menu_item_progress = 2130903101;
    public static final int map_user_tracking_button = 2130903100;

    static {
        // The assignments are listed in ascending numeric order. Each is an independent literal,
        // so reordering them changes nothing as long as every blank final is assigned exactly
        // once.
        actionbar_custom_view_done_discard = 2130903064;
        actionbar_custom_view_search = 2130903065;
        activity_change_avatar = 2130903068;
        activity_empty_fragment = 2130903070;
        activity_facebook_friends = 2130903071;
        activity_leaderboard = 2130903072;
        activity_login = 2130903073;
        activity_reset_password = 2130903076;
        activity_whats_new_tour = 2130903078;
        fragment_badge = 2130903082;
        fragment_change_avatar = 2130903083;
        fragment_leaderboard = 2130903085;
        fragment_leaderboardoverview = 2130903086;
        fragment_me = 2130903087;
        fragment_whats_new = 2130903089;
        list_item_leaderboard_ranking = 2130903097;
        list_item_search = 2130903099;
        number_picker = 2130903102;
        popup_change_height_imperial = 2130903106;
        popup_change_height_metric = 2130903107;
        popup_change_weight_metric = 2130903109;
        popup_default_alert = 2130903110;
        popupheader = 2130903114;
        register1 = 2130903116;
        register2 = 2130903117;
        register3 = 2130903118;
        register4 = 2130903119;
        register_login_selection = 2130903120;
        dradatro_dialog = 2130903121;
        settings_partners = 2130903122;
        tab_swipey = 2130903126;
        terms_and_condition = 2130903127;
        view_leaderboard_more = 2130903130;
    }
}
