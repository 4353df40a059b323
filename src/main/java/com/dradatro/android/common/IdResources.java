/*
 * Declares int identifiers for the library's views and related id entries as public static final
 * fields for other code to read by name; there are no methods, instances or mutable state. Some
 * fields get a literal inline, so they are compile-time constants that javac copies into every
 * class that reads them. The rest are blank finals, set once in the static initializer at the
 * bottom and read from this class once it is initialized. The form a field uses decides where it
 * may appear: only the inline ones can label a switch case or fill an annotation value.
 */
package com.dradatro.android.common;

/**
 * View id resource values of the common library.
 */
public final class IdResources {

    /**
     * An inline literal makes cross_promo_scroll a constant variable, so a class that reads it
     * keeps the copied 2131165307 in its own compiled code. Editing the value here does not change
     * that class until it is recompiled too.
     */
    public static final int cross_promo_scroll = 2131165307;

    public static final int title_pro = 2131165308;

    public static final int row_pro_1 = 2131165309;

    public static final int icon_pro_1 = 2131165310;

    /**
     * btn_pro_1 is 2131165312, while title_pro_1, declared further down, is 2131165311.
     * Declaration order does not follow numeric order, so neighbouring fields need not hold
     * neighbouring numbers.
     */
    public static final int btn_pro_1 = 2131165312;

    public static final int btn_pro_2 = 2131165315;

    public static final int title_pro_1 = 2131165311;

    public static final int title_lite = 2131165316;

    /**
     * The lite entries interleave by number: row_lite_1 2131165317, icon_lite_1 2131165318,
     * title_lite_1 2131165319, btn_lite_1 2131165320, then icon_lite_2 2131165321 onward up to
     * btn_lite_4 at 2131165330. row_lite_2 sits at 2131165324, between btn_lite_2 and icon_lite_3.
     */
    public static final int row_lite_1 = 2131165317;
    public static final int row_lite_2 = 2131165324;

    public static final int icon_lite_1 = 2131165318;
    public static final int icon_lite_2 = 2131165321;
    public static final int icon_lite_3 = 2131165325;
    public static final int icon_lite_4 = 2131165328;

    public static final int btn_lite_1 = 2131165320;

    public static final int btn_lite_2 = 2131165323;

    /**
     * title_pro_2 2131165314 and icon_pro_2 2131165313 fall between btn_pro_1 2131165312 and
     * btn_pro_2 2131165315, although they are declared after the lite group.
     */
    public static final int title_pro_2 = 2131165314;

    public static final int icon_pro_2 = 2131165313;

    public static final int title_lite_1 = 2131165319;
    public static final int title_lite_2 = 2131165322;
    public static final int title_lite_3 = 2131165326;
    public static final int title_lite_4 = 2131165329;

    public static final int btn_lite_3 = 2131165327;
    public static final int btn_lite_4 = 2131165330;

    /**
     * Blank final: it has no value here and gets 2131165303 in the static initializer. Java
     * requires every such field to be assigned exactly once there, so dropping or repeating that
     * assignment stops the class from compiling.
     */
    public static final int cropview;

    /**
     * decrement gets 2131165433 and increment 2131165431 in the static initializer, with
     * timepicker_input 2131165432 between them. They are not constant expressions, so they cannot
     * serve as switch case labels or annotation values.
     */
    public static final int decrement;
    public static final int increment;

    /**
     * abs__home 2131165194 and abs__up 2131165195 follow disableHome at 2131165193, which is
     * declared much further down.
     */
    public static final int abs__home = 2131165194;

    public static final int abs__up = 2131165195;

    public static final int abs__action_menu_divider = 2131165196;
    public static final int abs__action_menu_presenter = 2131165197;

    public static final int abs__progress_circular = 2131165198;
    public static final int abs__progress_horizontal = 2131165199;

    /**
     * These six, from 2131165225 to 2131165230, continue straight on from abs__radio at 2131165224
     * in the group below.
     */
    public static final int abs__action_bar_container = 2131165225;
    public static final int abs__action_bar = 2131165226;

    public static final int abs__action_context_bar = 2131165227;
    public static final int abs__split_action_bar = 2131165228;
    public static final int abs__action_mode_bar_stub = 2131165229;
    /**
     * The same name in LayoutResources holds 2130903046, not 2131165230, so the class qualifier
     * decides which number a caller gets.
     */
    public static final int abs__action_mode_bar = 2131165230;

    /**
     * abs__action_bar_title through abs__radio take 2131165208 to 2131165224, one per field in
     * declaration order.
     */
    public static final int abs__action_bar_title = 2131165208;
    public static final int abs__action_bar_subtitle = 2131165209;
    public static final int abs__imageButton = 2131165210;
    public static final int abs__textButton = 2131165211;
    public static final int abs__action_mode_close_button = 2131165212;
    public static final int abs__activity_chooser_view_content = 2131165213;
    public static final int abs__expand_activities_button = 2131165214;
    public static final int abs__image = 2131165215;
    public static final int abs__default_activity_button = 2131165216;
    public static final int abs__list_item = 2131165217;
    public static final int abs__icon = 2131165218;
    public static final int abs__title = 2131165219;
    public static final int abs__titleDivider = 2131165220;
    public static final int abs__content = 2131165221;
    public static final int abs__checkbox = 2131165222;
    public static final int abs__shortcut = 2131165223;
    public static final int abs__radio = 2131165224;

    public static final int abs__search_bar = 2131165232;

    public static final int abs__search_badge = 2131165233;

    /**
     * edit_query is 2131165231, one below abs__search_bar at 2131165232, although it is declared
     * after abs__search_badge at 2131165233.
     */
    public static final int edit_query = 2131165231;
    
    /**
     * search_text is set to 2131165249 in the static initializer, right after search_focus at
     * 2131165248.
     */
    public static final int search_text;

    public static final int abs__search_button = 2131165234;

    public static final int abs__search_mag_icon = 2131165236;

    public static final int abs__search_edit_frame = 2131165235;
    public static final int abs__search_plate = 2131165237;
    public static final int abs__search_src_text = 2131165238;
    public static final int abs__search_close_btn = 2131165239;
    public static final int abs__submit_area = 2131165240;
    public static final int abs__search_go_btn = 2131165241;
    public static final int abs__search_voice_btn = 2131165242;

    /**
     * wrap_content 2131165184, normal 2131165185, listMode to useLogo 2131165186 to 2131165188,
     * and showHome to disableHome 2131165189 to 2131165193 form one consecutive run, declared out
     * of order.
     */
    public static final int wrap_content = 2131165184;

    public static final int normal = 2131165185;

    public static final int showHome = 2131165189;
    public static final int homeAsUp = 2131165190;
    public static final int showTitle = 2131165191;
    public static final int showCustom = 2131165192;
    public static final int disableHome = 2131165193;
    public static final int listMode = 2131165186;
    public static final int tabMode = 2131165187;
    public static final int useLogo = 2131165188;

    /**
     * light through vertical hold 2131165200 to 2131165206, just after abs__progress_horizontal at
     * 2131165199.
     */
    public static final int light = 2131165200;
    public static final int thin = 2131165201;
    public static final int condensed = 2131165202;
    public static final int monospaced_light = 2131165203;
    public static final int monospaced_thin = 2131165204;
    public static final int horizontal = 2131165205;
    public static final int vertical = 2131165206;

    /**
     * Of the search_* ids only search_focus is inline. search_root 2131165244, search_icon
     * 2131165245, search_hint 2131165246 and search_clear 2131165247 come from the static
     * initializer, so only search_focus can be a switch case label.
     */
    public static final int search_hint;
    public static final int search_icon;
    public static final int search_root;
    public static final int search_focus = 2131165248;
    public static final int search_clear;

    public static final int container;

    /**
     * actionbar_done (2131165243) and actionbar_discard (2131165250) are assigned in the static
     * initializer, while their _text partners are inline. A switch over this group can name only
     * the _text ids.
     */
    public static final int actionbar_done;
    public static final int actionbar_done_text = 2131165252;
    public static final int actionbar_discard;
    public static final int actionbar_discard_text = 2131165251;

    /**
     * Both are assigned in the static initializer: leaderboard_title 2131165334 and
     * leaderboard_first 2131165335.
     */
    public static final int leaderboard_title;
    public static final int leaderboard_first;

    /**
     * The leaderboard overview fields declared here get 2131165337 to 2131165345 in the static
     * initializer, for example fragment_leaderboard_empty_view 2131165337 and
     * fragment_leaderboard_overview_box_record 2131165345.
     */
    public static final int fragment_leaderboard_empty_view;
    public static final int fragment_leaderboard_overview_rankings;
    public static final int fragment_leaderboard_overview_login;
    public static final int fragment_leadeboard_overview_btn_login;
    public static final int fragment_leaderboard_overview_no_network;
    public static final int fragment_leaderboard_txt_title_overall;
    public static final int fragment_leaderboard_overview_box_overall;
    public static final int fragment_leaderboard_txt_title_record;
    public static final int fragment_leaderboard_overview_box_record;
    /**
     * Only fragment_me_container_user (2131165346) and fragment_me_records_caption (2131165354)
     * are inline in this run. The other fragment_me_* ids, 2131165347 to 2131165360, are set in
     * the static initializer.
     */
    public static final int fragment_me_container_user = 2131165346;
    public static final int fragment_me_user_avatar;
    public static final int fragment_me_user_name;
    public static final int fragment_me_user_age;
    public static final int fragment_me_user_info;
    public static final int fragment_me_loader;
    public static final int fragment_me_scroller;
    public static final int fragment_me_container_records;
    public static final int fragment_me_records_caption = 2131165354;
    public static final int fragment_me_container_badges;
    public static final int fragment_me_placeholder;
    public static final int fragment_me_badges_caption;
    public static final int fragment_me_container;
    public static final int fragment_me_button_login;
    public static final int fragment_me_login_text;
    public static final int fragment_leaderboard_ll_overall;
    /**
     * The overall status ids 2131165516 to 2131165518 are inline. Their neighbours
     * fragment_leaderboard_ll_overall 2131165519 and fragment_leaderboard_go_pro_overall
     * 2131165521 are set in the static initializer, around the inline 2131165520.
     */
    public static final int fragment_leaderboard_overall_status = 2131165516;
    public static final int fragment_leaderboard_overall_status_message = 2131165517;
    public static final int fragment_leaderboard_overall_status_progress = 2131165518;
    public static final int fragment_leaderboard_ll_more_overall = 2131165520;
    public static final int fragment_leaderboard_go_pro_overall;
    public static final int leaderboard_ranking_list;

    /**
     * badge is 2131165414, one below layout_me_badge_section_app_icon at 2131165415, which is
     * declared much later.
     */
    public static final int badge = 2131165414;

    /**
     * These get 2131165299 to 2131165302 in the static initializer, in the order title, gallery,
     * description, awarded.
     */
    public static final int fragment_badge_title;
    public static final int fragment_badge_gallery;
    public static final int fragment_badge_description;
    public static final int fragment_badge_awarded;

    /**
     * 2131165304 to 2131165306, directly after cropview's 2131165303.
     */
    public static final int fragment_change_avatar_ll;
    public static final int fragment_change_avatar_status_label;
    public static final int fragment_change_avatar_choose_image_btn;

    /**
     * All seven are static-initializer values. The search item lines take 2131165428 to
     * 2131165430. In the ranking row, rank holds 2131165423, below avatar's 2131165424, even
     * though avatar is declared first.
     */
    public static final int list_item_search_icon;
    public static final int list_item_search_line1;
    public static final int list_item_search_line2;

    public static final int list_item_leaderboard_ranking_avatar;
    public static final int list_item_leaderboard_ranking_rank;
    public static final int list_item_leaderboard_ranking_name;
    public static final int list_item_leaderboard_ranking_score;

    public static final int timepicker_input;

    /**
     * picker_container_first_line 2131165434 continues from decrement at 2131165433, and the run
     * goes on through delete at 2131165438.
     */
    public static final int picker_container_first_line = 2131165434;
    public static final int picker_container_second_line = 2131165435;

    public static final int button_ok = 2131165436;
    public static final int button_cancel = 2131165437;
    public static final int delete = 2131165438;

    /**
     * The height and weight picker ids alternate between forms. The picker fields feet
     * (2131165439), inches (2131165441) and metric (2131165442) are static-initializer values,
     * while the unit labels 2131165440 and 2131165443 are inline. The kg and g pickers and units
     * (2131165446 to 2131165449) are all static.
     */
    public static final int popup_change_height_imperial__picker_feet;
    public static final int popup_change_height_imperial_unit = 2131165440;
    public static final int popup_change_height_imperial__picker_inches;
    public static final int popup_change_height_metric__picker;
    public static final int popup_change_height_metric_unit = 2131165443;
    public static final int popup_change_weight__picker = 2131165444;
    public static final int popup_change_weight_unit = 2131165445;
    public static final int popup_change_weight_kg__picker;
    public static final int popup_change_weight_kg_unit;
    public static final int popup_change_weight_g__picker;
    public static final int popup_change_weight_g_unit;

    /**
     * popup_default_header to popup_default_negative take 2131165450 to 2131165455 in the static
     * initializer, running on to the inline parentPanel at 2131165456.
     */
    public static final int popup_default_header;
    public static final int popup_default_alert_image;
    public static final int popup_default_alert_body;

    public static final int popup_default_positive;
    public static final int popup_default_neutral;
    public static final int popup_default_negative;
    public static final int parentPanel = 2131165456;
    public static final int buttonPanel = 2131165457;
    public static final int popup_default_webview_webview = 2131165458;
    /**
     * popup_default_buttons here is 2131165459. LayoutResources has a field of the same name at
     * 2130903111, so the two are not interchangeable.
     */
    public static final int popup_default_buttons = 2131165459;
    /**
     * The news ids run from popup_news_tmp_ll_buttons 2131165460 to popup_news_body 2131165469.
     * popup_txt_title follows at 2131165470 via the static initializer.
     */
    public static final int default_news_sites = 2131165461;
    public static final int popup_news_sites_back = 2131165463;
    public static final int popup_news_sites_next = 2131165464;
    public static final int popup_news_tmp_sites = 2131165462;
    public static final int popup_news_tmp_ll_buttons = 2131165460;
    public static final int popup_news_sites_count = 2131165465;

    public static final int popup_news_tmp_rl_header = 2131165466;
    public static final int popup_news_header = 2131165467;
    public static final int popup_news_dismiss_popup = 2131165468;
    public static final int popup_news_body = 2131165469;
    public static final int popup_txt_title;

    /**
     * The register steps occupy 2131165474 to 2131165496, in step order. Only
     * register1_edit_confirm_password (2131165476) and register2_edit_last_name (2131165479) are
     * set in the static initializer.
     */
    public static final int register1_edit_email = 2131165474;
    public static final int register1_edit_password = 2131165475;
    public static final int register1_edit_confirm_password;
    public static final int register1_btn_next = 2131165477;

    public static final int register2_edit_first_name = 2131165478;
    public static final int register2_edit_last_name;
    public static final int register2_btn_next = 2131165480;

    public static final int register3_rdgp_gender = 2131165481;
    /**
     * register3_rbtn_male gets 2131165483 and register3_rbtn_female 2131165482 in the static
     * initializer. Numeric order is the reverse of declaration order here.
     */
    public static final int register3_rbtn_male;
    public static final int register3_rbtn_female;
    public static final int register3_ll_birthday = 2131165484;
    public static final int register3_txt_birthday_preview = 2131165485;
    public static final int register3_spinner_countries = 2131165486;
    public static final int register3_btn_next = 2131165487;

    public static final int register4_rdgp_unit = 2131165488;
    /**
     * register4_rbtn_metric is 2131165489 and register4_rbtn_imperial is 2131165490, both inside
     * register4_rdgp_unit's range that starts at 2131165488.
     */
    public static final int register4_rbtn_metric;
    public static final int register4_rbtn_imperial;
    public static final int register4_ll_weight_input = 2131165491;
    public static final int register4_txt_weight_preview = 2131165492;
    public static final int register4_ll_height_input = 2131165493;
    public static final int register4_txt_height_preview = 2131165494;
    public static final int register4_txt_unit_height = 2131165495;
    public static final int register4_btn_finish = 2131165496;

    /**
     * login_selection_ll_email is 2131165500 and login_selection_ll_dradatro 2131165501, although
     * dradatro is declared first. The ll, fb_progress, remind_me_later and txt_info ids come from
     * the static initializer.
     */
    public static final int login_selection_ll;
    public static final int login_selection_ll_facebook = 2131165498;
    public static final int login_selection_fb_progress;
    public static final int login_selection_ll_dradatro = 2131165501;
    public static final int login_selection_ll_email = 2131165500;
    public static final int login_selection_btn_remind_me_later;
    public static final int login_selection_txt_info;

    /**
     * All five settings_partners ids are static, at 2131165505 to 2131165509. The terms webview
     * (2131165510) and flipper (2131165504) on either side are static too.
     */
    public static final int settings_partners_activity_title;
    public static final int settings_partners_mfp_btn_authorize;
    public static final int settings_partners_mfp_btn_authorize_txt;
    public static final int settings_partners_mfp_btn_authorize_progress_bar;
    public static final int settings_partners_mfp_note;

    public static final int terms_and_conditions_webview;
    public static final int terms_and_condition_btn_accept = 2131165511;
    public static final int flipper;

    /**
     * titlebar ids run 2131165512 to 2131165515, with titlebar_prb_circular set statically at the
     * end.
     */
    public static final int titlebar_rl_container = 2131165512;
    public static final int titlebar_img_header = 2131165513;
    public static final int titlebar_img_header_additional = 2131165514;
    public static final int titlebar_prb_circular;

    /**
     * 2131165522 and 2131165523, directly after fragment_leaderboard_go_pro_overall at 2131165521.
     */
    public static final int custom_progressbar_background = 2131165522;
    public static final int custom_progressbar_progress = 2131165523;

    public static final int menu_base_progress;

    /**
     * The layout_me badge and record ids span 2131165415 to 2131165421.
     * list_item_progressIndicator at 2131165427 sits among them in declaration only.
     */
    public static final int layout_me_badge_section_app_icon = 2131165415;
    public static final int layout_me_badge_section_app_name = 2131165416;
    public static final int layout_me_badges_section_progress_text = 2131165417;
    public static final int list_item_progressIndicator = 2131165427;
    public static final int layout_me_badge_section_app_progress = 2131165418;
    public static final int layout_me_badge_section_button = 2131165419;
    public static final int layout_me_record_title = 2131165420;
    public static final int layout_me_record_value = 2131165421;

    /**
     * The menu_leaderboard_ranking_* ids get 2131165530 to 2131165532 in the static initializer,
     * after menu_base_progress at 2131165529.
     */
    public static final int menu_leaderboard_ranking_friends;
    public static final int menu_leaderboard_ranking_all_users;
    public static final int menu_leaderboard_ranking_invite_friends;
    public static final int activity_leaderbard_indicator;
    public static final int leaderboard_pager;
    public static final int activity_empty_fragment_root;
    public static final int facebook_friends_checkAll;
    /**
     * friends_list 2131165259 lies between facebook_friends_checkAll 2131165258 and
     * leaderboard_pager 2131165261, both set statically.
     */
    public static final int friends_list = 2131165259;
    public static final int facebook_friends_item_invite = 2131165422;
    public static final int checkBoxRemember = 2131165286;
    public static final int editEmailAddress = 2131165284;
    public static final int editPassword = 2131165285;
    public static final int line;
    /**
     * login_futter 2131165262, login_ll_email 2131165263 and login_ll_dummy 2131165264 are
     * numbered in that order, though login_ll_dummy is declared after the login buttons.
     */
    public static final int login_futter = 2131165262;
    public static final int login_ll_email = 2131165263;
    public static final int login_edit_email = 2131165265;
    public static final int login_edit_password = 2131165266;
    public static final int login_btn_login = 2131165267;
    public static final int login_btn_facebook_connect = 2131165268;
    public static final int login_progressbar_button_facebook;
    public static final int login_ll_dummy = 2131165264;
    /**
     * pager is 2131165254, while whats_new_pager is set statically to 2131165282.
     */
    public static final int pager = 2131165254;
    public static final int whats_new_pager;
    /**
     * IdResources.menu_share (2131165534) and menu_save (2131165533) differ from the same-named
     * fields in MenuResources (2131689478 and 2131689477). Which one a caller gets depends only on
     * the class qualifier.
     */
    public static final int menu_share;
    public static final int menu_share_facebook;
    public static final int menu_share_twitter;
    public static final int menu_share_gplus;
    public static final int menu_save;
    public static final int menu_whats_new_tour_leave;
    public static final int menu_whats_new_tour_gopro;
    public static final int fragment_whats_new_go_pro;
    /**
     * whats_new ids span 2131165386 to 2131165391. fragment_whats_new_go_pro (2131165389) is
     * assigned statically in the middle of that run.
     */
    public static final int whats_new_header = 2131165386;
    public static final int whats_new_img_title_Image = 2131165387;
    public static final int whats_new_txt_title = 2131165388;
    public static final int whats_new_img_Image = 2131165390;
    public static final int whats_new_txt_desc = 2131165391;

    static {
        // Runs once, when the class is first initialized, for example by the first read of a
        // blank-final field. Reading an inline constant from another class does not trigger it,
        // because javac already copied that value. The assignments are alphabetical and each is an
        // independent literal, so their order has no effect.
        actionbar_discard = 2131165250;
        actionbar_done = 2131165243;
        activity_empty_fragment_root = 2131165257;
        activity_leaderbard_indicator = 2131165260;
        container = 2131165253;
        cropview = 2131165303;
        decrement = 2131165433;
        facebook_friends_checkAll = 2131165258;
        flipper = 2131165504;
        fragment_badge_awarded = 2131165302;
        fragment_badge_description = 2131165301;
        fragment_badge_gallery = 2131165300;
        fragment_badge_title = 2131165299;
        fragment_change_avatar_choose_image_btn = 2131165306;
        fragment_change_avatar_ll = 2131165304;
        fragment_change_avatar_status_label = 2131165305;
        fragment_leadeboard_overview_btn_login = 2131165340;
        fragment_leaderboard_empty_view = 2131165337;
        fragment_leaderboard_go_pro_overall = 2131165521;
        fragment_leaderboard_ll_overall = 2131165519;
        fragment_leaderboard_overview_box_overall = 2131165343;
        fragment_leaderboard_overview_box_record = 2131165345;
        fragment_leaderboard_overview_login = 2131165339;
        fragment_leaderboard_overview_no_network = 2131165338;
        fragment_leaderboard_overview_rankings = 2131165341;
        fragment_leaderboard_txt_title_overall = 2131165342;
        fragment_leaderboard_txt_title_record = 2131165344;
        fragment_me_badges_caption = 2131165358;
        fragment_me_button_login = 2131165360;
        fragment_me_container = 2131165352;
        fragment_me_container_badges = 2131165357;
        fragment_me_container_records = 2131165355;
        fragment_me_loader = 2131165351;
        fragment_me_login_text = 2131165359;
        fragment_me_placeholder = 2131165356;
        fragment_me_scroller = 2131165353;
        fragment_me_user_age = 2131165349;
        fragment_me_user_avatar = 2131165347;
        fragment_me_user_info = 2131165350;
        fragment_me_user_name = 2131165348;
        fragment_whats_new_go_pro = 2131165389;
        increment = 2131165431;
        leaderboard_first = 2131165335;
        leaderboard_pager = 2131165261;
        leaderboard_ranking_list = 2131165336;
        leaderboard_title = 2131165334;
        line = 2131165283;
        list_item_leaderboard_ranking_avatar = 2131165424;
        list_item_leaderboard_ranking_name = 2131165425;
        list_item_leaderboard_ranking_rank = 2131165423;
        list_item_leaderboard_ranking_score = 2131165426;
        list_item_search_icon = 2131165428;
        list_item_search_line1 = 2131165429;
        list_item_search_line2 = 2131165430;
        login_progressbar_button_facebook = 2131165269;
        login_selection_btn_remind_me_later = 2131165502;
        login_selection_fb_progress = 2131165499;
        login_selection_ll = 2131165497;
        login_selection_txt_info = 2131165503;
        menu_base_progress = 2131165529;
        menu_leaderboard_ranking_all_users = 2131165531;
        menu_leaderboard_ranking_friends = 2131165530;
        menu_leaderboard_ranking_invite_friends = 2131165532;
        menu_save = 2131165533;
        menu_share = 2131165534;
        menu_share_facebook = 2131165536;
        menu_share_gplus = 2131165535;
        menu_share_twitter = 2131165537;
        menu_whats_new_tour_gopro = 2131165538;
        menu_whats_new_tour_leave = 2131165539;
        popup_change_height_imperial__picker_feet = 2131165439;
        popup_change_height_imperial__picker_inches = 2131165441;
        popup_change_height_metric__picker = 2131165442;
        popup_change_weight_g__picker = 2131165448;
        popup_change_weight_g_unit = 2131165449;
        popup_change_weight_kg__picker = 2131165446;
        popup_change_weight_kg_unit = 2131165447;
        popup_default_alert_body = 2131165452;
        popup_default_alert_image = 2131165451;
        popup_default_header = 2131165450;
        popup_default_negative = 2131165455;
        popup_default_neutral = 2131165454;
        popup_default_positive = 2131165453;
        popup_txt_title = 2131165470;
        register1_edit_confirm_password = 2131165476;
        register2_edit_last_name = 2131165479;
        register3_rbtn_female = 2131165482;
        register3_rbtn_male = 2131165483;
        register4_rbtn_imperial = 2131165490;
        register4_rbtn_metric = 2131165489;
        search_clear = 2131165247;
        search_hint = 2131165246;
        search_icon = 2131165245;
        search_root = 2131165244;
        search_text = 2131165249;
        settings_partners_activity_title = 2131165505;
        settings_partners_mfp_btn_authorize = 2131165506;
        settings_partners_mfp_btn_authorize_progress_bar = 2131165508;
        settings_partners_mfp_btn_authorize_txt = 2131165507;
        settings_partners_mfp_note = 2131165509;
        terms_and_conditions_webview = 2131165510;
        timepicker_input = 2131165432;
        titlebar_prb_circular = 2131165515;
        // whats_new_pager receives 2131165282, next to line at 2131165283, not beside the other
        // whats_new_* ids.
        whats_new_pager = 2131165282;
    }
}
