/*
 * Maps each string resource name to an int id through public static final fields, so other code
 * can name a string instead of writing its number. Most fields carry their value in the
 * declaration, which makes them constant variables that the compiler copies into every class that
 * reads them. The rest are blank finals that get their values in the static block at the end, so
 * readers fetch those values from this class at runtime once it is initialized. The class declares
 * no methods and holds no instance state. The two kinds of field read the same at runtime, but
 * only the first kind can appear where Java demands a constant expression, such as a switch case
 * label or an annotation value.
 */
package com.dradatro.android.common;

/**
 * Resource ids of the string resources.
 */
public final class StringResourceIds
{

  /**
   * The first fifteen ids run from 2131492864 to 2131492878 and go up by one per field in
   * declaration order. Because each of these fields has an initializer, its number is copied into
   * every class that reads it. If one of these values changes, classes compiled against the old
   * value keep the old number until they are recompiled too.
   */
  public static final int abs__action_bar_home_description = 2131492864;
  public static final int abs__action_bar_up_description = 2131492865;
  public static final int abs__action_menu_overflow_description = 2131492866;
  public static final int abs__action_mode_done = 2131492867;
  public static final int abs__activity_chooser_view_see_all = 2131492868;
  public static final int abs__activity_chooser_view_dialog_title_default = 2131492869;
  public static final int abs__share_action_provider_share_with = 2131492870;
  public static final int abs__activitychooserview_choose_application = 2131492871;
  public static final int abs__shareactionprovider_share_with = 2131492872;
  public static final int abs__shareactionprovider_share_with_application = 2131492873;
  public static final int abs__searchview_description_search = 2131492874;
  public static final int abs__searchview_description_query = 2131492875;
  public static final int abs__searchview_description_clear = 2131492876;
  public static final int abs__searchview_description_submit = 2131492877;
  public static final int abs__searchview_description_voice = 2131492878;
  /**
   * The seven login dialog ids, 2131492879 through 2131492885, continue the run straight on from
   * 2131492878. The order of this block matches the order of its values one for one.
   */
  public static final int login_dialog_title = 2131492879;
  public static final int login_dialog_intro = 2131492880;
  public static final int login_dialog_emailAddress = 2131492881;
  public static final int login_dialog_password = 2131492882;
  public static final int login_dialog_remember = 2131492883;
  public static final int login_button_login = 2131492884;
  public static final int login_button_cancel = 2131492885;
  /**
   * The workout format ids run from 2131492886 to 2131492894 with one foreign entry inside them.
   * The field import_database takes 2131492892, between the calories pair (2131492890 and
   * 2131492891) and the pace pair (2131492893 and 2131492894). Code that expected all format ids
   * to sit next to each other would meet import_database at that step.
   */
  public static final int format_string_workout_distance_metric = 2131492886;
  public static final int format_string_workout_distance_time_metric = 2131492887;
  public static final int format_string_workout_distance_imperial = 2131492888;
  public static final int format_string_workout_distance_time_imperial = 2131492889;
  public static final int format_string_workout_calories_metric = 2131492890;
  public static final int format_string_workout_calories_imperial = 2131492891;
  public static final int import_database = 2131492892;
  public static final int format_string_workout_pace_metric = 2131492893;
  public static final int format_string_workout_pace_imperial = 2131492894;
  /**
   * These 62 sport labels run without a gap from 2131492895 to 2131492956, each one above the last
   * in declaration order; for example, the 33rd entry holds 2131492895 + 32 = 2131492927. Their
   * values form a separate range from the sporttype_ ids further down, and those are ordered
   * differently. Matching a label here to a similar sporttype_ label therefore has to go by field,
   * not by a fixed offset between ids.
   */
  public static final int facebook_aerobics = 2131492895;
  public static final int facebook_back_country_skiing = 2131492896;
  public static final int facebook_badminton = 2131492897;
  public static final int facebook_basketball = 2131492898;
  public static final int facebook_biathlon = 2131492899;
  public static final int facebook_cycling = 2131492900;
  public static final int facebook_driving = 2131492901;
  public static final int facebook_cross_skating = 2131492902;
  public static final int facebook_crosscountryskiing = 2131492903;
  public static final int facebook_curling = 2131492904;
  public static final int facebook_diving = 2131492905;
  public static final int facebook_elliptical = 2131492906;
  public static final int facebook_ergometer = 2131492907;
  public static final int facebook_freecrossen = 2131492908;
  public static final int facebook_frisbee = 2131492909;
  public static final int facebook_golfing = 2131492910;
  public static final int facebook_handball = 2131492911;
  public static final int facebook_handbike = 2131492912;
  public static final int facebook_hiking = 2131492913;
  public static final int facebook_ice_skating = 2131492914;
  public static final int facebook_ice_stock = 2131492915;
  public static final int facebook_kayaking = 2131492916;
  public static final int facebook_kite_skiing = 2131492917;
  public static final int facebook_kitesurfing = 2131492918;
  public static final int facebook_martial_arts = 2131492919;
  public static final int facebook_motorbiking = 2131492920;
  public static final int facebook_mountainbiking = 2131492921;
  public static final int facebook_nordicwalking = 2131492922;
  public static final int facebook_paragliding = 2131492923;
  public static final int facebook_pilates = 2131492924;
  public static final int facebook_racecycling = 2131492925;
  public static final int facebook_riding = 2131492926;
  public static final int facebook_climbing = 2131492927;
  public static final int facebook_rowing = 2131492928;
  public static final int facebook_running = 2131492929;
  public static final int facebook_sailing = 2131492930;
  public static final int facebook_skating = 2131492931;
  public static final int facebook_skiing = 2131492932;
  public static final int facebook_skike = 2131492933;
  public static final int facebook_sledding = 2131492934;
  public static final int facebook_smovey_exercising = 2131492935;
  public static final int facebook_smovey_walking = 2131492936;
  public static final int facebook_snowball_fight = 2131492937;
  public static final int facebook_snowboarding = 2131492938;
  public static final int facebook_snowman_building = 2131492939;
  public static final int facebook_snowshoeing = 2131492940;
  public static final int facebook_soccer = 2131492941;
  public static final int facebook_speed_skiing = 2131492942;
  public static final int facebook_spinning = 2131492943;
  public static final int facebook_other = 2131492944;
  public static final int facebook_squash = 2131492945;
  public static final int facebook_strength_training = 2131492946;
  public static final int facebook_surfing = 2131492947;
  public static final int facebook_swimming = 2131492948;
  public static final int facebook_table_tennis = 2131492949;
  public static final int facebook_tennis = 2131492950;
  public static final int facebook_treadmill = 2131492951;
  public static final int facebook_volleyball = 2131492952;
  public static final int facebook_wakeboarding = 2131492953;
  public static final int facebook_strolling = 2131492954;
  public static final int facebook_windsurfing = 2131492955;
  public static final int facebook_yoga = 2131492956;
  /**
   * From here on, declaration order and value order part ways. The next ids rise from 2131492957,
   * but gaps appear whose values belong to fields declared much later or set in the static block.
   * For example, after calories at 2131492972, the value 2131492973 belongs to cancel, declared
   * far below, and 2131492974 goes to cm_short in the static block.
   */
  public static final int about = 2131492957;
  public static final int accept = 2131492958;
  public static final int activity = 2131492959;
  public static final int new_manual_session = 2131492960;
  /**
   * The sporttype_ ids sit among unrelated strings instead of in one block. sporttype_aerobics is
   * 2131492961 and sporttype_back_country_skiing is 2131492966, and four settings and measurement
   * ids lie between them. The difference between two sport ids therefore says nothing about how
   * many sports lie between them.
   */
  public static final int sporttype_aerobics = 2131492961;
  public static final int sync_all = 2131492962;
  public static final int settings_live_tracking_cheering = 2131492963;
  public static final int altitude = 2131492964;
  public static final int settings_live_tracking_ask = 2131492965;
  public static final int sporttype_back_country_skiing = 2131492966;
  public static final int sporttype_badminton = 2131492967;
  public static final int sporttype_basketball = 2131492968;
  public static final int sporttype_biathlon = 2131492969;
  public static final int settings_birthday = 2131492970;
  public static final int bpm = 2131492971;
  public static final int calories = 2131492972;
  /**
   * A blank final with no initializer: the static block must assign it exactly once, and there it
   * gets 2131492974. Leaving out that assignment, or writing it twice, makes the class fail to
   * compile. Because the field is not a constant expression, a switch case label cannot use it,
   * even though its value never changes once the class is initialized.
   */
  public static final int cm_short;
  /**
   * This id, 2131492975, sits directly after cm_short's 2131492974. The static block therefore
   * fills slots inside the declared runs instead of drawing on a range of its own.
   */
  public static final int settings_heart_rate_connected = 2131492975;
  public static final int countdown_settings = 2131492976;
  public static final int sporttype_crosscountry_skiing = 2131492977;
  public static final int sporttype_cross_skating = 2131492978;
  public static final int sporttype_curling = 2131492979;
  public static final int settings_heart_rate_current = 2131492980;
  /**
   * sporttype_cycling is 2131492981, but the next field is 2131492983. The missing 2131492982
   * belongs to delete, which is declared much further down among the alphabetically ordered
   * fields.
   */
  public static final int sporttype_cycling = 2131492981;
  public static final int details = 2131492983;
  public static final int settings_heart_rate_not_connected = 2131492984;
  public static final int distance = 2131492985;
  public static final int distance_and_time = 2131492986;
  public static final int sporttype_diving = 2131492987;
  public static final int delete_session = 2131492988;
  /**
   * The value 2131492989, just below this one, belongs to done, declared further down. The value
   * 2131492991, just above it, goes to downloading on the next line, which receives it in the
   * static block.
   */
  public static final int sync_download_sessions = 2131492990;
  public static final int downloading;
  public static final int sporttype_driving = 2131492992;
  public static final int duration = 2131492993;
  public static final int elevation = 2131492994;
  public static final int sporttype_elliptical = 2131492995;
  public static final int email = 2131492996;
  public static final int settings_enable_feedback = 2131492997;
  /**
   * promocode_description is 2131492999. The value 2131492998 before it is held by
   * settings_promocode, declared in the later alphabetical section, so the two promocode-related
   * settings ids are neighbours in value but far apart in the source.
   */
  public static final int promocode_description = 2131492999;
  public static final int sporttype_ergometer = 2131493000;
  public static final int settings_female = 2131493001;
  public static final int settings_first_name = 2131493002;
  public static final int sporttype_freecrossen = 2131493003;
  public static final int sporttype_frisbee = 2131493004;
  /**
   * feet_short is assigned 2131493005 in the static block, which places it between
   * sporttype_frisbee at 2131493004 and gender at 2131493006.
   */
  public static final int feet_short;
  public static final int gender = 2131493006;
  public static final int goal = 2131493007;
  public static final int sporttype_golfing = 2131493008;
  public static final int sporttype_handball = 2131493009;
  public static final int sporttype_handbike = 2131493010;
  public static final int heart_rate = 2131493011;
  public static final int heart_rate_short = 2131493012;
  /**
   * height gets 2131493013 in the static block, between heart_rate_short at 2131493012 and
   * settings_help at 2131493014.
   */
  public static final int height;
  public static final int settings_help = 2131493014;
  public static final int sporttype_hiking = 2131493015;
  /**
   * The order of these two declarations is the reverse of their values: history holds 2131493017
   * and history_title, declared after it, holds 2131493016. Anything that walks the fields in
   * source order will not see ascending ids here.
   */
  public static final int history = 2131493017;
  public static final int history_title = 2131493016;
  public static final int hour_short = 2131493018;
  public static final int already_a_member = 2131493019;
  public static final int sporttype_ice_skating = 2131493020;
  public static final int sporttype_ice_stock = 2131493021;
  public static final int import_ignore = 2131493022;
  /**
   * invalid_user_or_password is set to 2131493023 in the static block, which fits it between
   * import_ignore at 2131493022 and info at 2131493024.
   */
  public static final int invalid_user_or_password;
  public static final int info = 2131493024;
  public static final int invite_body = 2131493025;
  public static final int invite_subject = 2131493026;
  public static final int settings_invite_friends = 2131493027;
  public static final int twitter_message_format_string_short = 2131493028;
  public static final int twitter_message_format_string = 2131493029;
  /**
   * This id, 2131493498, lies far outside its neighbours, which hold values near 2131493029. The
   * other three statistics_status_ ids are declared near the end of the class, with advanced at
   * 2131493499, semipro at 2131493500 and pro at 2131493501. The four form one run of values even
   * though their declarations are scattered.
   */
  public static final int statistics_status_beginner = 2131493498;
  public static final int sporttype_kayaking = 2131493030;
  /**
   * kg_short and lb_short, further down, are both blank finals. The static block gives them
   * 2131493031 and 2131493040, each slotted into a gap in the nearby declared run.
   */
  public static final int kg_short;
  public static final int sporttype_kite_skiing = 2131493032;
  public static final int sporttype_kitesurfing = 2131493033;
  public static final int km_short = 2131493034;
  public static final int kph = 2131493035;
  public static final int settings_language = 2131493036;
  public static final int calories500_desc = 2131493037;
  public static final int settings_last_name = 2131493038;
  public static final int later = 2131493039;
  public static final int lb_short;
  public static final int feature_live_tracking = 2131493041;
  public static final int feature_dradatro_earth_view = 2131493042;
  public static final int feature_auto_pause = 2131493043;
  public static final int login_wait = 2131493044;
  /**
   * login and error_login_failed_title, on the next line, are blank finals. The static block gives
   * them 2131493045 and 2131493046, between login_wait at 2131493044 and logout at 2131493047.
   */
  public static final int login;
  public static final int error_login_failed_title;
  public static final int logout = 2131493047;
  public static final int meter_short;
  public static final int settings_male = 2131493049;
  public static final int map = 2131493050;
  public static final int sporttype_martial_arts = 2131493051;
  public static final int max = 2131493052;
  public static final int max_speed = 2131493053;
  public static final int miles_short = 2131493054;
  public static final int minute_short = 2131493055;
  public static final int pace_metric = 2131493056;
  public static final int pace_imperial = 2131493057;
  public static final int minutes = 2131493058;
  public static final int sporttype_motorbiking = 2131493059;
  public static final int sporttype_mountainbiking = 2131493060;
  public static final int mph = 2131493061;
  public static final int additional_info_feeling_was = 2131493062;
  public static final int new_user = 2131493063;
  public static final int next = 2131493064;
  /**
   * The blank finals no, ok and yes get 2131493065, 2131493068 and 2131493166 in the static block.
   * A switch over ids can use case login_dialog_title, but case ok will not compile, because ok is
   * not a constant expression.
   */
  public static final int no;
  public static final int sporttype_nordicwalking = 2131493066;
  public static final int note = 2131493067;
  public static final int ok;
  public static final int calories200_desc = 2131493069;
  public static final int settings_optional = 2131493070;
  public static final int loginfacebook = 2131493071;
  public static final int sporttype_other = 2131493072;
  public static final int pace = 2131493073;
  public static final int sporttype_paragliding = 2131493074;
  public static final int password = 2131493075;
  /**
   * passwords_differ gets 2131493076 in the static block. The related passwords_length is another
   * blank final, set to 2131493369.
   */
  public static final int passwords_differ;
  public static final int pause = 2131493077;
  public static final int calories1000_desc = 2131493078;
  public static final int sporttype_pilates = 2131493079;
  /**
   * error_invalid_email is set to 2131493080 in the static block. This is a different id from
   * invalid_email, which is declared with 2131493357, so the two names load separate strings.
   */
  public static final int error_invalid_email;
  public static final int please_wait = 2131493081;
  public static final int sporttype_racecycling = 2131493082;
  public static final int settings_heart_rate_headset = 2131493083;
  public static final int promocode_submit = 2131493084;
  /**
   * register and error_registration_failed_title are blank finals assigned 2131493085 and
   * 2131493086, between promocode_submit at 2131493084 and remind_me_later at 2131493087.
   */
  public static final int register;
  public static final int error_registration_failed_title;
  public static final int remind_me_later = 2131493087;
  public static final int password_retype = 2131493088;
  public static final int settings_mandatory = 2131493089;
  public static final int resume = 2131493090;
  public static final int sporttype_riding = 2131493091;
  public static final int sporttype_climbing = 2131493092;
  public static final int sporttype_rowing = 2131493093;
  public static final int sporttype_running = 2131493094;
  public static final int sporttype_sailing = 2131493095;
  public static final int save = 2131493096;
  public static final int settings_voice_feedback_speak_on_Events = 2131493097;
  public static final int settings_say_this_interval = 2131493098;
  public static final int second_short = 2131493099;
  public static final int seconds = 2131493100;
  public static final int settings_heart_rate_pulse_sensor_channel = 2131493101;
  public static final int session = 2131493102;
  public static final int session_isnot_stored_zero_distance = 2131493103;
  public static final int settings = 2131493104;
  public static final int share = 2131493105;
  public static final int uploadsession_share_mail = 2131493106;
  public static final int uploadsession_share_fb = 2131493107;
  public static final int uploadsession_share_tw = 2131493108;
  public static final int uploadsession_share = 2131493109;
  public static final int signup_email = 2131493110;
  public static final int signup_facebook = 2131493111;
  public static final int sporttype_skating = 2131493112;
  public static final int sporttype_skiing = 2131493113;
  public static final int sporttype_sledding = 2131493114;
  public static final int sporttype_smovey_exercising = 2131493115;
  public static final int sporttype_smovey_walking = 2131493116;
  public static final int sporttype_snowball_fight = 2131493117;
  public static final int sporttype_snowboarding = 2131493118;
  public static final int sporttype_snowman_building = 2131493119;
  public static final int sporttype_snowshoeing = 2131493120;
  public static final int sporttype_soccer = 2131493121;
  public static final int socialnetworkaccounts = 2131493122;
  /**
   * social_sharing gets 2131493123 from the static block, which puts it between
   * socialnetworkaccounts at 2131493122 and setting_interval_speed at 2131493124.
   */
  public static final int social_sharing;
  public static final int setting_interval_speed = 2131493124;
  public static final int sporttype_speed_skiing = 2131493125;
  public static final int sporttype_spinning = 2131493126;
  public static final int sporttype_squash = 2131493127;
  public static final int twitter_message_start_live_session = 2131493128;
  public static final int statistics = 2131493129;
  public static final int sporttype_strength_training = 2131493130;
  public static final int sporttype_surfing = 2131493131;
  public static final int sporttype_swimming = 2131493132;
  public static final int settings_say_system_events = 2131493133;
  public static final int sporttype_table_tennis = 2131493134;
  public static final int import_takeownership = 2131493135;
  public static final int target_pace = 2131493136;
  public static final int temperature = 2131493137;
  public static final int sporttype_tennis = 2131493138;
  public static final int promocode_unknown = 2131493139;
  public static final int session_recovery_title = 2131493140;
  public static final int restore_session_time = 2131493141;
  public static final int additional_info_surface_was = 2131493142;
  public static final int additional_info_weather_was = 2131493143;
  /**
   * The sync period ids are out of step with their names. sync_week is 2131493145, sync_year is
   * 2131493146, and sync_month, declared in the alphabetical section near the end, is 2131493144.
   * The three form one run of three values.
   */
  public static final int sync_week = 2131493145;
  public static final int sync_year = 2131493146;
  public static final int time = 2131493147;
  public static final int countdown_startnow = 2131493148;
  public static final int sporttype_treadmill = 2131493149;
  public static final int calories800_desc = 2131493150;
  public static final int settings_heart_rate_pulse_sensor_uncoded = 2131493151;
  public static final int settings_unit_system = 2131493152;
  public static final int update_database_title = 2131493153;
  public static final int update_database = 2131493154;
  public static final int uploadsession_uploaddone = 2131493155;
  public static final int upload_on_dradatro = 2131493156;
  public static final int uploadsession_uploading = 2131493157;
  public static final int settings_user_data = 2131493158;
  public static final int feature_voice_feedback = 2131493159;
  public static final int sporttype_volleyball = 2131493160;
  public static final int settings_volume = 2131493161;
  public static final int sporttype_wakeboarding = 2131493162;
  public static final int sporttype_strolling = 2131493163;
  /**
   * weight is set to 2131493164 in the static block, so this run reads 2131493163 for
   * sporttype_strolling, then weight, then 2131493165 for sporttype_windsurfing.
   */
  public static final int weight;
  public static final int sporttype_windsurfing = 2131493165;
  public static final int yes;
  public static final int sporttype_yoga = 2131493167;
  public static final int mail_subject = 2131493168;
  public static final int facebook_token_expired = 2131493169;
  public static final int gps_message = 2131493170;
  public static final int gps_ok = 2131493171;
  public static final int logged_in_via_facebook = 2131493172;
  public static final int error_geotag_save_photo = 2131493173;
  public static final int error_geotag_outofmemory = 2131493174;
  /**
   * The order of these two declarations is the reverse of their values: attention holds 2131493176
   * and exit_application, declared next, holds 2131493175.
   */
  public static final int attention = 2131493176;
  public static final int exit_application = 2131493175;
  public static final int restore_session = 2131493177;
  public static final int restore_session_error = 2131493178;
  public static final int not_enough_space = 2131493179;
  public static final int sd_not_writable = 2131493180;
  public static final int io_error = 2131493181;
  public static final int loading_from_database = 2131493182;
  public static final int upgrade_available = 2131493183;
  public static final int feature_geo_tagging = 2131493184;
  public static final int feature_no_ads = 2131493185;
  public static final int feature_heart_rate = 2131493186;
  public static final int feature_pro = 2131493187;
  public static final int promocode_validating = 2131493188;
  public static final int promocode_successful = 2131493189;
  public static final int promo_active_features = 2131493190;
  public static final int valid_until = 2131493191;
  public static final int graphs = 2131493192;
  public static final int main = 2131493193;
  public static final int split_table = 2131493194;
  public static final int sync_nothing_to_sync = 2131493195;
  public static final int sync_stop = 2131493196;
  public static final int sync_stop_wait = 2131493197;
  public static final int upload_status_tx_session = 2131493198;
  public static final int upload_status_tx_photos = 2131493199;
  public static final int history_delete = 2131493200;
  public static final int duration_upper_case = 2131493201;
  public static final int distance_upper_case = 2131493202;
  public static final int calories_upper_case = 2131493203;
  public static final int settings_data_location = 2131493204;
  public static final int telephone = 2131493205;
  public static final int sd_card = 2131493206;
  /**
   * The two blank finals declared here get 2131493207 and 2131493208 in the static block. The next
   * three values, 2131493209 to 2131493211, belong to settings_geotagging_pause,
   * settings_geotagging_show_notice and settings_session_enable_screen_lock, which are declared
   * later. The declared run picks up again at 2131493212.
   */
  public static final int facebook;
  public static final int twitter;
  /**
   * The five language name ids run from 2131493212 to 2131493216 in declaration order. The
   * japanese id, 2131493690, is declared elsewhere in a far higher range.
   */
  public static final int english = 2131493212;
  public static final int german = 2131493213;
  public static final int french = 2131493214;
  public static final int italian = 2131493215;
  public static final int spanish = 2131493216;
  public static final int settings_interval = 2131493217;
  public static final int settings_interval_sound = 2131493218;
  /**
   * unpacking and settings_voice_feedback_cancel_dialog are blank finals assigned 2131493219 and
   * 2131493220. Together they close the gap between settings_interval_sound at 2131493218 and
   * settings_upgrade_pro at 2131493221.
   */
  public static final int unpacking;
  public static final int settings_voice_feedback_cancel_dialog;
  public static final int settings_upgrade_pro = 2131493221;
  public static final int upgrade = 2131493222;
  public static final int manualsession_max_distance = 2131493223;
  public static final int manualsession_max_duration = 2131493224;
  public static final int additional_info = 2131493225;
  public static final int settings_unit_system_metric = 2131493226;
  public static final int settings_unit_system_miles = 2131493227;
  public static final int calories_imp_short = 2131493228;
  public static final int settings_heart_rate_auto_connect_enabled = 2131493229;
  public static final int settings_heart_rate_disabled = 2131493230;
  public static final int settings_heart_rate_bluetooth = 2131493231;
  public static final int settings_heart_rate_pulse_sensor = 2131493232;
  public static final int settings_heart_rate_pulse_sensor_name = 2131493233;
  public static final int settings_heart_rate_battery_status = 2131493234;
  public static final int settings_heart_rate_headset_listening = 2131493235;
  /**
   * connect and disconnect get 2131493236 and 2131493237 in the static block, so the heart rate
   * run reads 2131493235, 2131493236, 2131493237, 2131493238 across these lines.
   */
  public static final int connect;
  public static final int disconnect;
  public static final int settings_heart_rate_not_available = 2131493238;
  public static final int scan_for_devices = 2131493239;
  public static final int bt_not_enabled = 2131493240;
  public static final int heart_rate_headset_not_connected = 2131493241;
  /**
   * no_valid_device is 2131493243, two above heart_rate_headset_not_connected at 2131493241. The
   * value in between, 2131493242, is held by none_found, declared in the alphabetical section near
   * the end.
   */
  public static final int no_valid_device = 2131493243;
  public static final int connection_failed = 2131493244;
  public static final int connect_in_progress = 2131493245;
  public static final int scanning = 2131493246;
  public static final int device_discovering_title = 2131493247;
  public static final int workout_delete_q = 2131493248;
  public static final int distance_and_time_goal_metric = 2131493249;
  public static final int distance_and_time_goal_english = 2131493250;
  public static final int pace_goal_metric = 2131493251;
  public static final int pace_goal_english = 2131493252;
  public static final int pick = 2131493253;
  public static final int about_idea = 2131493254;
  /**
   * wrong_height is a blank final assigned 2131493255, between about_idea at 2131493254 and
   * user_register_success at 2131493256. wrong_birthday and wrong_weight are set separately, to
   * 2131493363 and 2131493364.
   */
  public static final int wrong_height;
  public static final int user_register_success = 2131493256;
  public static final int not_logged_in = 2131493257;
  public static final int exit = 2131493258;
  public static final int ticker_notice = 2131493259;
  public static final int ticker_content = 2131493260;
  public static final int hours = 2131493261;
  public static final int second = 2131493262;
  public static final int minute = 2131493263;
  public static final int hour = 2131493264;
  /**
   * The order of these two declarations is the reverse of their values: general_settings holds
   * 2131493266 and the next field holds 2131493265.
   */
  public static final int general_settings = 2131493266;
  public static final int twitter_description = 2131493265;
  public static final int country = 2131493267;
  public static final int settings_demo_feedback = 2131493268;
  public static final int finish = 2131493269;
  /**
   * slowest_lap (2131493271) is declared before fastest_lap (2131493270), so the lap pair also
   * runs against declaration order.
   */
  public static final int slowest_lap = 2131493271;
  public static final int fastest_lap = 2131493270;
  public static final int heartrate_avg = 2131493272;
  public static final int heartrate_max = 2131493273;
  public static final int terms_and_conditions = 2131493274;
  public static final int terms_and_conditions_desc = 2131493275;
  public static final int elevation_gain = 2131493276;
  public static final int elevation_loss = 2131493277;
  public static final int settings_rate_google = 2131493278;
  public static final int settings_rate_amazon = 2131493279;
  public static final int settings_rate_samsung = 2131493280;
  public static final int settings_rate_lg = 2131493281;
  public static final int settings_send_feedback = 2131493282;
  /**
   * deactivated is 2131493284. The value 2131493283 just below it belongs to
   * settings_download_language_package, declared in the later alphabetical section.
   */
  public static final int deactivated = 2131493284;
  public static final int mute = 2131493285;
  public static final int settings_live_tracking_share_on_social_networks = 2131493286;
  public static final int chooseWorkout = 2131493287;
  public static final int basic_workout = 2131493288;
  public static final int basic_workout_desc = 2131493289;
  public static final int goal_workout = 2131493290;
  public static final int goal_workout_desc = 2131493291;
  public static final int manual_entry = 2131493292;
  public static final int manual_entry_desc = 2131493293;
  public static final int remaining_distance = 2131493294;
  public static final int remaining_duration = 2131493295;
  public static final int remaining_calories = 2131493296;
  public static final int distance_goal_desc = 2131493297;
  public static final int time_goal_desc = 2131493298;
  public static final int pace_goal_desc = 2131493299;
  public static final int calories_goal_desc = 2131493300;
  public static final int distance_time_goal_desc = 2131493301;
  public static final int add_manual_session = 2131493302;
  /**
   * change_date is 2131493304 and add_manual_session above it is 2131493302. The value 2131493303
   * between them is set_start_time, which is declared much later.
   */
  public static final int change_date = 2131493304;
  public static final int change_time = 2131493305;
  public static final int gain = 2131493306;
  public static final int loss = 2131493307;
  public static final int start_workout = 2131493308;
  public static final int change_type = 2131493309;
  public static final int change_sport_type = 2131493310;
  public static final int sunrise_sunset = 2131493311;
  public static final int sessions_upper_case = 2131493312;
  public static final int cheerings_upper_case = 2131493313;
  public static final int cheerings = 2131493314;
  public static final int user_not_logged_in;
  public static final int settings_summery_user_settings = 2131493316;
  public static final int user_upload_success = 2131493317;
  public static final int feedback_email_subject = 2131493318;
  /**
   * The value 2131493320, between feedback_email_body at 2131493319 and the next field at
   * 2131493321, belongs to heart_rate_error_avg_max, declared in the alphabetical section.
   */
  public static final int feedback_email_body = 2131493319;
  public static final int auto_share_fb = 2131493321;
  public static final int auto_share_twitter = 2131493322;
  public static final int sync_all_sessions = 2131493323;
  /**
   * Two adjacent pairs here are swapped. please_wait_storing_session (2131493325) comes before
   * 2131493324, and unlock_buttons_first (2131493327) comes before settings_cdf_filter
   * (2131493326).
   */
  public static final int please_wait_storing_session = 2131493325;
  public static final int duration_must_not_null_manual_session = 2131493324;
  public static final int unlock_buttons_first = 2131493327;
  public static final int settings_cdf_filter = 2131493326;
  /**
   * invalid_first_name and invalid_last_name are blank finals assigned 2131493328 and 2131493329,
   * filling the space before promocode_invalid at 2131493330.
   */
  public static final int invalid_first_name;
  public static final int invalid_last_name;
  public static final int promocode_invalid = 2131493330;
  public static final int error_upload_title = 2131493331;
  public static final int error_sharing_title = 2131493332;
  public static final int error_share_facebook_title;
  public static final int error_share_twitter_title;
  /**
   * The four error ids declared here hold 2131493335, 2131493337, 2131493338 and 2131493336. They
   * fill one run of four values, but not in declaration order, so the fourth field closes the gap
   * left after the first.
   */
  public static final int error_facebook_not_available = 2131493335;
  public static final int error_twitter_not_available = 2131493337;
  public static final int error_twitter_invalid_session = 2131493338;
  public static final int error_facebook_invalid_session = 2131493336;
  public static final int error_manualsession_invalid_start_time = 2131493339;
  public static final int error_manualsession_invalid_calories = 2131493340;
  public static final int error_sync_unavailable_title = 2131493341;
  public static final int error_sync_failed_title = 2131493342;
  public static final int error_redeem_promocode_title = 2131493343;
  /**
   * welcome_header and welcome_body are blank finals assigned 2131493344 and 2131493345. Each one
   * pairs with the matching default_header and default_body ids, declared later as 2131493413 and
   * 2131493414.
   */
  public static final int welcome_header;
  public static final int welcome_body;
  public static final int notification_app_started_text = 2131493346;
  public static final int notification_session_started_ticker_text = 2131493347;
  public static final int please_wait_heart_rate = 2131493348;
  public static final int settings_geotagging = 2131493349;
  public static final int settings_summary_geotagging = 2131493350;
  public static final int settings_summery_livetracking_settings = 2131493351;
  public static final int settings_summery_heartrate_settings = 2131493352;
  public static final int settings_summery_vfb_settings = 2131493353;
  public static final int settings_summery_general_settings = 2131493354;
  public static final int invalid_user_or_password_relogin = 2131493355;
  /**
   * network_error gets 2131493356 in the static block. The next three declared fields hold
   * 2131493359, 2131493357 and 2131493358, so this run is also out of declaration order.
   */
  public static final int network_error;
  public static final int facebook_auth_failed = 2131493359;
  public static final int invalid_email = 2131493357;
  public static final int device_discovery_text = 2131493358;
  public static final int uploadsession_share_tw_error_twitter = 2131493360;
  public static final int uploadsession_share_tw_error_tiny = 2131493361;
  /**
   * login_not_successful, wrong_birthday and wrong_weight are blank finals assigned 2131493362,
   * 2131493363 and 2131493364. Together they fill the span between 2131493361 and
   * use_facebook_account at 2131493365.
   */
  public static final int login_not_successful;
  public static final int wrong_birthday;
  public static final int wrong_weight;
  public static final int use_facebook_account = 2131493365;
  public static final int feeling = 2131493366;
  public static final int surface = 2131493367;
  public static final int weather = 2131493368;
  public static final int passwords_length;
  public static final int use_dradatro_account = 2131493370;
  public static final int calories_short = 2131493371;
  public static final int please_try_again = 2131493372;
  public static final int create_new_account = 2131493373;
  public static final int network_error_server;
  public static final int avg_pace = 2131493375;
  public static final int avg_speed = 2131493376;
  public static final int settings_auto_upload = 2131493377;
  public static final int user_already_exists;
  public static final int mail_body = 2131493379;
  public static final int format_string_workout_time = 2131493380;
  public static final int promocode_input_hint = 2131493381;
  public static final int promocode_used = 2131493382;
  /**
   * hh_mm_ss is 2131493384, and the value just below it, 2131493383, belongs to
   * settings_live_tracking_ask_every_session in the alphabetical section. mm_ss follows at
   * 2131493385.
   */
  public static final int hh_mm_ss = 2131493384;
  public static final int mm_ss = 2131493385;
  public static final int app_internal_error = 2131493386;
  public static final int set_distance = 2131493387;
  public static final int notification_session_started_text = 2131493388;
  public static final int go_pro = 2131493389;
  public static final int feature_caption = 2131493390;
  public static final int feature_no_ads_description = 2131493391;
  public static final int feature_voice_feedback_description = 2131493392;
  public static final int feature_geo_tagging_description = 2131493394;
  /**
   * cancel's value, 2131492973, belongs to the early run next to calories at 2131492972 and
   * cm_short at 2131492974. Here it sits among feature description ids near 2131493395, so its
   * position in the source gives no hint of its value.
   */
  public static final int cancel = 2131492973;
  /**
   * The feature description ids from feature_no_ads_description through
   * feature_dradatro_earth_view_description hold every value from 2131493391 to 2131493403, but in
   * the order 391, 392, 394, 395, 393, 399, 397, 396, 400, 398, 402, 403, 401 (last three digits).
   */
  public static final int feature_live_tracking_description = 2131493395;
  public static final int feature_heart_rate_description = 2131493393;
  public static final int feature_heart_rate_zones_description = 2131493399;
  public static final int feature_weather_description = 2131493397;
  public static final int feature_workouts_description = 2131493396;
  public static final int feature_auto_pause_description = 2131493400;
  public static final int feature_split_table_description = 2131493398;
  public static final int feature_dradatro_colored_trace_description = 2131493402;
  public static final int feature_dradatro_routes_description = 2131493403;
  public static final int feature_dradatro_earth_view_description = 2131493401;
  /**
   * This group runs downward: 2131493412, 2131493411, 2131493410, 2131493409, then 2131493407,
   * 2131493408, and finally 2131493405, 2131493406, 2131493404. Together the nine fields fill
   * 2131493404 to 2131493412.
   */
  public static final int initial_voice_download = 2131493412;
  public static final int initial_voice_download_title = 2131493411;
  public static final int fahrenheit_short = 2131493410;
  public static final int celsius_short = 2131493409;
  public static final int speed = 2131493407;
  public static final int speed_long = 2131493408;
  public static final int data_move_operation_successful = 2131493405;
  public static final int data_move_operation_error = 2131493406;
  public static final int data_move_operation = 2131493404;
  /**
   * The next seven fields, including the blank finals inch_short (2131493415) and
   * error_invalid_user_or_password_relogin (2131493417), fill 2131493413 to 2131493419 in
   * scrambled order.
   */
  public static final int miles = 2131493419;
  public static final int warning = 2131493416;
  /**
   * inch_short is set to 2131493415 in the static block. The other length unit ids, cm_short,
   * feet_short and meter_short, are also blank finals, while km_short and miles_short carry their
   * values in place.
   */
  public static final int inch_short;
  public static final int kilometers = 2131493418;
  public static final int error_invalid_user_or_password_relogin;
  public static final int default_body = 2131493414;
  public static final int default_header = 2131493413;
  public static final int sync_session_dialog_description = 2131493488;
  public static final int statistics_title = 2131493497;
  public static final int tap_to_upload = 2131493425;
  public static final int stop = 2131493433;
  /**
   * error_share_social_networks_general gets 2131493426 in the static block, which fits it between
   * tap_to_upload at 2131493425 and error_voice_download at 2131493427.
   */
  public static final int error_share_social_networks_general;
  public static final int error_update_database = 2131493429;
  public static final int error_start_music_player = 2131493435;
  public static final int error_voice_download_title = 2131493428;
  public static final int error_voice_download = 2131493427;
  public static final int database_save_to = 2131493430;
  public static final int set_goal = 2131493431;
  public static final int sun = 2131493432;
  public static final int settings_time = 2131493434;
  public static final int map_zoom_disabled = 2131493443;
  public static final int titlebar_img_header_cd = 2131493449;
  public static final int titlebar_img_header_additional_cd = 2131493450;
  public static final int sport_type_invalid_speed = 2131493451;
  public static final int invalid_session_title = 2131493452;
  public static final int invalid_session_body = 2131493453;
  public static final int facebook_relogin_message = 2131493455;
  public static final int facebook_login_expired = 2131493454;
  /**
   * facebook_logout_toast is assigned 2131493456 and is declared between 2131493454 and
   * 2131493457, although it is not between them in source order; the previous field is 2131493454.
   */
  public static final int facebook_logout_toast;
  public static final int time_of_day = 2131493460;
  public static final int back = 2131493457;
  public static final int settings_update_language_package = 2131493458;
  public static final int voice_download_update_available = 2131493459;
  /**
   * initializing, loading and finalizing are blank finals assigned 2131493461, 2131493463 and
   * 2131493462. Their value order therefore differs from their declaration order, with
   * finalizing's value lying between those of initializing and loading.
   */
  public static final int initializing;
  public static final int loading;
  public static final int finalizing;
  /**
   * The forgot_password ids fill 2131493464 to 2131493469. Three of them, forgot_password_titel
   * and the two email results, are blank finals set in the static block to 2131493464, 2131493467
   * and 2131493468.
   */
  public static final int forgot_password_titel;
  public static final int forgot_password_button_text = 2131493465;
  public static final int forgot_password_description = 2131493466;
  public static final int forgot_password_email_not_found;
  public static final int forgot_password_email_successful;
  public static final int forgot_password_screen_button = 2131493469;
  /**
   * login_enjoy_badge is 2131493665, far above its neighbours at about 2131493470. The next field
   * goes back down to 2131493470.
   */
  public static final int login_enjoy_badge = 2131493665;
  public static final int facebook_like = 2131493470;
  /**
   * In the zone entries that follow, each _description id is one more than the id of its zone. For
   * example, heart_rate_zone_aerobic is 2131493482 and its description is 2131493483. Across the
   * zones the pairs run redline 2131493478, anaerobic 2131493480, aerobic 2131493482, fatburning
   * 2131493484 and easy 2131493486.
   */
  public static final int heart_rate_zone = 2131493473;
  public static final int heart_rate_rest = 2131493477;
  public static final int heart_rate_zone_aerobic = 2131493482;
  public static final int heart_rate_zone_aerobic_description = 2131493483;
  public static final int heart_rate_zone_anaerobic = 2131493480;
  public static final int heart_rate_zone_anaerobic_description = 2131493481;
  public static final int heart_rate_zone_redline = 2131493478;
  public static final int heart_rate_zone_redline_description = 2131493479;
  public static final int heart_rate_zone_fatburning = 2131493484;
  public static final int heart_rate_zone_fatburning_description = 2131493485;
  public static final int heart_rate_zone_easy = 2131493486;
  public static final int heart_rate_zone_easy_description = 2131493487;
  /**
   * heart_rate_zones (2131493471) is the lowest id of this zone group, yet it is declared after
   * its members. The value 2131493472 in the same run is heart_rate_zone_short, declared in the
   * alphabetical section.
   */
  public static final int heart_rate_zones = 2131493471;
  public static final int settings_summary_hr_zones = 2131493474;
  public static final int settings_statistics_allow = 2131493509;
  public static final int slope = 2131493576;
  public static final int route_tag_surface_trail = 2131493606;
  public static final int dialog_promocode_bot = 2131493580;
  public static final int dialog_promocode_top = 2131493579;
  public static final int choose_your_layer = 2131493577;
  /**
   * The four trial_expired ids run from 2131493545 to 2131493548 in order. The field after them
   * takes 2131493549, and the nine menu_ ids that follow run from 2131493550 to 2131493558 in
   * declaration order.
   */
  public static final int earth_view_trial_expired_dialog = 2131493545;
  public static final int earth_view_trial_expired_dialog_unlimit_access = 2131493546;
  public static final int earth_view_trial_expired_dialog_speed_level = 2131493547;
  public static final int earth_view_trial_expired_dialog_zoom_level = 2131493548;
  public static final int login_dradatro_info = 2131493549;
  public static final int menu_go_pro = 2131493550;
  public static final int menu_music = 2131493551;
  public static final int menu_geotag = 2131493552;
  public static final int menu_settings = 2131493553;
  public static final int menu_sync = 2131493554;
  public static final int menu_add_session = 2131493555;
  public static final int menu_upload = 2131493556;
  public static final int menu_share = 2131493557;
  public static final int menu_earthview = 2131493558;
  public static final int smartwatch_check_phone = 2131493559;
  /**
   * The three weekly reminder ids and the three idle notification ids form one run of six
   * consecutive values, 2131493560 to 2131493565.
   */
  public static final int weekly_reminder_text1 = 2131493560;
  public static final int weekly_reminder_text2 = 2131493561;
  public static final int weekly_reminder_text3 = 2131493562;
  public static final int idle_notification_text1 = 2131493563;
  public static final int idle_notification_text2 = 2131493564;
  public static final int idle_notification_text3 = 2131493565;
  public static final int settings_whats_new_tour = 2131493566;
  public static final int settings_summary_whats_new_tour = 2131493567;
  /**
   * The numbered whats_new ids are not laid out by their number. Pairs 1 and 2 hold 2131493526 to
   * 2131493529, leave_tour holds 2131493530, and pairs 3 to 6 jump to 2131493568 to 2131493575.
   * Pairs 7 to 11 sit at 2131493643 to 2131493651 near the end of the class. whats_new_title is
   * the blank final set to 2131493525.
   */
  public static final int whats_new_1_title = 2131493526;
  public static final int whats_new_1_desc = 2131493527;
  public static final int whats_new_2_title = 2131493528;
  public static final int whats_new_2_desc = 2131493529;
  public static final int whats_new_leave_tour = 2131493530;
  public static final int whats_new_3_title = 2131493568;
  public static final int whats_new_3_desc = 2131493569;
  public static final int whats_new_4_title = 2131493570;
  public static final int whats_new_4_desc = 2131493571;
  public static final int whats_new_5_title = 2131493572;
  public static final int whats_new_5_desc = 2131493573;
  public static final int whats_new_6_title = 2131493574;
  public static final int whats_new_6_desc = 2131493575;
  public static final int whats_new_title;
  /**
   * The eight earth view settings ids run from 2131493531 to 2131493538 in declaration order. They
   * lie between whats_new_leave_tour at 2131493530 and the sharing ids starting at 2131493539.
   */
  public static final int settings_description_earth_view = 2131493531;
  public static final int settings_earth_view_camera_view = 2131493532;
  public static final int settings_earth_view_playback_speed = 2131493533;
  public static final int settings_earth_view_playback_zoom_maximum = 2131493534;
  public static final int settings_earth_view_playback_medium = 2131493535;
  public static final int settings_earth_view_playback_zoom_minimum = 2131493536;
  public static final int settings_earth_view_playback_speed_slow = 2131493537;
  public static final int settings_earth_view_playback_speed_fast = 2131493538;
  public static final int uploadsession_share_gplus = 2131493540;
  public static final int google_plus;
  public static final int error_share_gplus_title;
  public static final int google_plus_is_installed = 2131493542;
  public static final int google_plus_is_not_installed;
  public static final int google_plus_note_manual_share = 2131493544;
  /**
   * These six blank finals are assigned 2131493661, 2131493662, 2131493663, 2131493655, 2131493659
   * and 2131493660 in the static block, in the order declared here. They fill gaps around badges
   * (2131493657), records (2131493658) and years_old (2131493656).
   */
  public static final int error_image_load;
  public static final int no_image_selected;
  public static final int error_image_crop;
  public static final int choose_photo;
  public static final int unlocked_on;
  public static final int selected_image_too_small;
  public static final int badges = 2131493657;
  public static final int records = 2131493658;
  public static final int years_old = 2131493656;
  public static final int title_cross_promo = 2131493654;
  public static final int invite_facebook_body = 2131493693;
  public static final int invite_facebook_now = 2131493694;
  public static final int invite_facebook_no = 2131493695;
  public static final int no_files = 2131493696;
  /**
   * The route search and flagging ids span 2131493670 to 2131493688. route_search_list
   * (2131493671) is declared before route_search_map (2131493670), and no_routes_found
   * (2131493683) is declared in the alphabetical section.
   */
  public static final int route_search_list = 2131493671;
  public static final int route_search_map = 2131493670;
  public static final int route_search_actionbar_hint = 2131493672;
  public static final int routes_flag_this_route = 2131493673;
  public static final int route_flagged = 2131493674;
  public static final int route_unflagged = 2131493675;
  public static final int rating = 2131493676;
  public static final int any = 2131493677;
  public static final int sport_type = 2131493678;
  public static final int up_to = 2131493679;
  public static final int at_least = 2131493680;
  public static final int loading_more = 2131493681;
  public static final int my_location = 2131493682;
  public static final int no_routes_found_map = 2131493684;
  public static final int no_routes_found_list = 2131493685;
  public static final int routes_unflag_this_route = 2131493686;
  public static final int routes_flagging_failed = 2131493687;
  public static final int routes_unflagging_failed = 2131493688;
  public static final int feature_power_song = 2131493689;
  public static final int settings_summery_power_song = 2131493691;
  /**
   * The four blank finals declared here get 2131493586, 2131493588, 2131493585 and 2131493666. The
   * first three interleave with the share_friends_ ids declared later, which use 2131493581 to
   * 2131493589.
   */
  public static final int share_friends_error_title;
  public static final int share_friends_error_msg;
  public static final int share_friends_invite;
  public static final int sharing_succeeded;
  public static final int gamification_app_name_dradatro = 2131493736;
  /**
   * From here, most declarations are in alphabetical order of name instead of value order, so
   * consecutive fields jump between distant ids. For example, the first three are 2131493492,
   * 2131493707 and 2131493728. The alphabetical order breaks after routes_use_this_route and
   * resumes at section_all.
   */
  public static final int additional_app_required = 2131493492;
  public static final int all_users = 2131493707;
  public static final int altimeter_lite = 2131493728;
  public static final int altimeter_pro = 2131493729;
  public static final int and = 2131493524;
  public static final int bluetooth_heart_rate_connection_error = 2131493420;
  public static final int cling_colored_trace = 2131493520;
  public static final int cling_earth = 2131493519;
  public static final int cling_gear = 2131493517;
  public static final int cling_map_unlock = 2131493518;
  public static final int collect_all_of_our_free_apps;
  public static final int colored_traces = 2131493732;
  public static final int connect_sensor = 2131493421;
  public static final int create_a_route_now = 2131493653;
  public static final int cross_promo_title_pedometer = 2131493731;
  public static final int delete = 2131492982;
  public static final int discard = 2131493668;
  public static final int done = 2131492989;
  public static final int download = 2131493516;
  public static final int edit_heart_rate_zones = 2131493475;
  /**
   * failed_to_load_leaderboard and no_leaderboard_data_found are blank finals assigned 2131493709
   * and 2131493708, so their order in value is the reverse of their order in name.
   */
  public static final int failed_to_load_leaderboard;
  public static final int flag_a_route_now = 2131493652;
  public static final int gamification_app_name_pullups = 2131493738;
  public static final int gamification_app_name_pushups = 2131493737;
  public static final int gamification_app_name_situps = 2131493739;
  public static final int gamification_app_name_squats = 2131493740;
  public static final int get_our_premium_apps_now;
  public static final int google_earth_is_not_installed = 2131493494;
  public static final int heartRateBluetoothSettingsDeviceSelection = 2131493711;
  public static final int heartRateBluetoothSettingsPairDevices = 2131493710;
  public static final int heart_rate_error_avg_max = 2131493320;
  public static final int heart_rate_zone_short = 2131493472;
  public static final int heartrate_lite = 2131493734;
  public static final int heartrate_pro = 2131493735;
  public static final int history_info_user_not_registered = 2131493423;
  public static final int history_info_user_registered = 2131493424;
  public static final int history_no_session = 2131493438;
  public static final int hrm_purchase_info = 2131493422;
  public static final int interval = 2131493712;
  public static final int interval_training = 2131493713;
  public static final int japanese = 2131493690;
  public static final int launching = 2131493625;
  public static final int leaderboard = 2131493697;
  /**
   * The five leaderboard periods are declared by name but valued by period. week is 2131493698,
   * month 2131493699, year 2131493700, overall 2131493701 and record 2131493702. All five are
   * blank finals set in the static block.
   */
  public static final int leaderboard_month;
  public static final int leaderboard_overall;
  public static final int leaderboard_record;
  public static final int leaderboard_week;
  public static final int leaderboard_year;
  public static final int menu_search = 2131493669;
  public static final int more = 2131493705;
  public static final int music = 2131493714;
  public static final int no_leaderboard_data_found;
  public static final int no_routes_found = 2131493683;
  public static final int none_found = 2131493242;
  /**
   * overall_pushups and pushup_record get 2131493703 and 2131493704 in the static block. These are
   * the next two values after the leaderboard periods end at 2131493702.
   */
  public static final int overall_pushups;
  public static final int partner_my_fitness_pal = 2131493733;
  public static final int pedometer_lite = 2131493726;
  public static final int pedometer_pro = 2131493725;
  public static final int pullups_lite = 2131493720;
  public static final int pullups_pro = 2131493719;
  public static final int pushup_record;
  public static final int pushup_woman_lite = 2131493727;
  public static final int pushups_lite = 2131493718;
  public static final int pushups_pro = 2131493717;
  public static final int rate_body = 2131493440;
  public static final int rate_no = 2131493442;
  public static final int rate_now = 2131493441;
  public static final int rate_title = 2131493439;
  public static final int recalculate_hr_zones_body = 2131493476;
  public static final int register_dradatro_feature_analysis = 2131493635;
  public static final int register_dradatro_feature_community = 2131493636;
  public static final int register_dradatro_feature_routes = 2131493634;
  public static final int register_dradatro_feature_training_plans = 2131493637;
  public static final int register_dradatro_title = 2131493633;
  public static final int route = 2131493592;
  /**
   * The route tag ids cover 2131493603 to 2131493624 by category: surface 2131493603 to
   * 2131493608, recommended 2131493609 to 2131493615, profile 2131493616 to 2131493618, frequented
   * 2131493619 to 2131493621 and additional 2131493622 to 2131493624. route_tag_surface_trail
   * (2131493606) is declared separately, much earlier in the class.
   */
  public static final int route_tag_additional_accessible = 2131493624;
  public static final int route_tag_additional_illuminated = 2131493623;
  public static final int route_tag_additional_marked = 2131493622;
  public static final int route_tag_frequented_high = 2131493621;
  public static final int route_tag_frequented_less = 2131493619;
  public static final int route_tag_frequented_normal = 2131493620;
  public static final int route_tag_profile_flat = 2131493616;
  public static final int route_tag_profile_steep = 2131493618;
  public static final int route_tag_profile_undulating = 2131493617;
  public static final int route_tag_recommended_events = 2131493613;
  public static final int route_tag_recommended_exercise = 2131493609;
  public static final int route_tag_recommended_family = 2131493611;
  public static final int route_tag_recommended_fun = 2131493615;
  public static final int route_tag_recommended_groups = 2131493610;
  public static final int route_tag_recommended_pets = 2131493612;
  public static final int route_tag_recommended_sightseeing = 2131493614;
  public static final int route_tag_surface_asphalt = 2131493603;
  public static final int route_tag_surface_grass = 2131493608;
  public static final int route_tag_surface_gravel = 2131493604;
  public static final int route_tag_surface_road = 2131493605;
  public static final int route_tag_surface_sand = 2131493607;
  public static final int routes = 2131493593;
  public static final int routes_bookmarked = 2131493597;
  public static final int routes_created = 2131493596;
  public static final int routes_desc = 2131493594;
  public static final int routes_description = 2131493601;
  public static final int routes_empty_completed_routes_list = 2131493641;
  public static final int routes_empty_flagged_routes_list = 2131493640;
  public static final int routes_empty_owned_routes_list = 2131493639;
  public static final int routes_exercised = 2131493595;
  public static final int routes_rate_this_route = 2131493599;
  public static final int routes_share_this_route = 2131493600;
  public static final int routes_tags = 2131493602;
  public static final int routes_use_this_route = 2131493598;
  public static final int dradatro_earth_view = 2131493730;
  public static final int dradatro_fitness_app_collection = 2131493741;
  public static final int dradatro_lite = 2131493716;
  public static final int dradatro_pro = 2131493715;
  public static final int section_all = 2131493491;
  public static final int section_current = 2131493489;
  public static final int section_most_used = 2131493490;
  public static final int set_start_time = 2131493303;
  public static final int settings_autopause = 2131493496;
  public static final int settings_autopause_desc = 2131493521;
  public static final int settings_autopause_supported_sport_types = 2131493522;
  public static final int settings_current_powersong = 2131493692;
  public static final int settings_description_shop = 2131493437;
  public static final int settings_download_language_package = 2131493283;
  public static final int settings_geotagging_pause = 2131493209;
  public static final int settings_geotagging_show_notice = 2131493210;
  public static final int settings_go_to_shop = 2131493436;
  public static final int settings_heart_rate = 2131493448;
  public static final int settings_heart_rate_ant = 2131493510;
  public static final int settings_keep_screen_on = 2131493590;
  public static final int settings_keep_screen_on_description = 2131493591;
  public static final int settings_live_tracking_ask_every_session = 2131493383;
  /**
   * The six partner account fields are blank finals assigned 2131493626 to 2131493631 in the
   * static block. The title gets 2131493626, the two notes 2131493627 and 2131493628,
   * not_logged_in 2131493629, and the two error messages 2131493630 and 2131493631.
   */
  public static final int settings_partner_accounts_mfp_connected_note;
  public static final int settings_partner_accounts_mfp_error_cannot_connect;
  public static final int settings_partner_accounts_mfp_error_cannot_disconnect;
  public static final int settings_partner_accounts_mfp_not_connected_note;
  public static final int settings_partner_accounts_mfp_not_logged_in;
  public static final int settings_partner_accounts_title;
  public static final int settings_promocode = 2131492998;
  public static final int settings_say_summary = 2131493511;
  public static final int settings_session_enable_screen_lock = 2131493211;
  public static final int settings_summery_autopause = 2131493523;
  /**
   * Counting the blank finals declared earlier, the share_friends_ ids fill 2131493581 to
   * 2131493589. The title is 2131493581, the text 2131493582, continue 2131493583 and select_all
   * 2131493589, and the loading, invite and error ids come from the static block.
   */
  public static final int share_friends_continue = 2131493583;
  public static final int share_friends_error_contacts_msg = 2131493587;
  public static final int share_friends_loading;
  public static final int share_friends_select_all = 2131493589;
  public static final int share_friends_text = 2131493582;
  public static final int share_friends_title = 2131493581;
  public static final int sharing_in_progress = 2131493667;
  public static final int show_friends_only = 2131493706;
  public static final int sign_up_for_free = 2131493638;
  public static final int situps_lite = 2131493722;
  public static final int situps_pro = 2131493721;
  public static final int squats_lite = 2131493724;
  public static final int squats_pro = 2131493723;
  public static final int standard = 2131493578;
  public static final int start_app = 2131493664;
  public static final int start_route = 2131493632;
  /**
   * The statistics column ids run from 2131493502 (topspeed) to 2131493508 (country), and
   * settings_statistics_allow takes 2131493509. They are declared alphabetically, so here they
   * read 508, 504, 506, 507, 503, 505 (last three digits).
   */
  public static final int statistics_country = 2131493508;
  public static final int statistics_elevation = 2131493504;
  public static final int statistics_finduser = 2131493506;
  public static final int statistics_name = 2131493507;
  public static final int statistics_numactivities = 2131493503;
  public static final int statistics_score = 2131493505;
  public static final int statistics_status_advanced = 2131493499;
  public static final int statistics_status_pro = 2131493501;
  public static final int statistics_status_semipro = 2131493500;
  public static final int statistics_topspeed = 2131493502;
  public static final int sync_month = 2131493144;
  /**
   * title_sessionm, at 2131493742, comes right after the fitness app collection id at 2131493741.
   * The five gamification app name ids fill 2131493736 to 2131493740 just below them.
   */
  public static final int title_sessionm = 2131493742;
  public static final int update_available = 2131493495;
  public static final int uploadsession_session_uploaded = 2131493512;
  public static final int uploadsession_session_uploaded_desc = 2131493513;
  public static final int visit_dradatro_website = 2131493642;
  public static final int watch_tour_on_google_earth = 2131493493;
  /**
   * Because these names sort as text, whats_new_10 and whats_new_11 come before whats_new_7. The
   * values follow the numbers instead: 7 is 2131493643 and 2131493644, and 11_title is 2131493651.
   */
  public static final int whats_new_10_desc = 2131493650;
  public static final int whats_new_10_title = 2131493649;
  public static final int whats_new_11_title = 2131493651;
  public static final int whats_new_7_desc = 2131493644;
  public static final int whats_new_7_title = 2131493643;
  public static final int whats_new_8_desc = 2131493646;
  public static final int whats_new_8_title = 2131493645;
  public static final int whats_new_9_desc = 2131493648;
  public static final int whats_new_9_title = 2131493647;
  /**
   * The four widget ids fill 2131493444 to 2131493447. Their alphabetical declaration order gives
   * 2131493445, 2131493447, 2131493444 and then 2131493446.
   */
  public static final int widget_last_activity = 2131493445;
  public static final int widget_push_ups = 2131493447;
  public static final int widget_statistics = 2131493444;
  public static final int widget_statistics_sessions = 2131493446;

  // These ids are assigned at class initialization, so they are not compile-time constants.
  static
  {
    // These assignments run in alphabetical order of field name, and none of them reads another
    // field, so their order does not matter. To add a blank final, declare it above and assign it
    // here exactly once; the compiler rejects a missing or repeated assignment.
    choose_photo = 2131493655;
    cm_short = 2131492974;
    collect_all_of_our_free_apps = 2131493515;
    connect = 2131493236;
    disconnect = 2131493237;
    downloading = 2131492991;
    error_image_crop = 2131493663;
    error_image_load = 2131493661;
    // This value, 2131493080, is separate from invalid_email's 2131493357, so the two names load
    // different strings even though their meanings look alike.
    error_invalid_email = 2131493080;
    // This relogin error id is 2131493417, a different value from
    // invalid_user_or_password_relogin, which is declared above with 2131493355.
    error_invalid_user_or_password_relogin = 2131493417;
    error_login_failed_title = 2131493046;
    error_registration_failed_title = 2131493086;
    error_share_facebook_title = 2131493333;
    error_share_gplus_title = 2131493541;
    error_share_social_networks_general = 2131493426;
    error_share_twitter_title = 2131493334;
    facebook = 2131493207;
    facebook_logout_toast = 2131493456;
    failed_to_load_leaderboard = 2131493709;
    feet_short = 2131493005;
    finalizing = 2131493462;
    forgot_password_email_not_found = 2131493467;
    forgot_password_email_successful = 2131493468;
    forgot_password_titel = 2131493464;
    get_our_premium_apps_now = 2131493514;
    google_plus = 2131493539;
    google_plus_is_not_installed = 2131493543;
    // height and weight are assigned 2131493013 and 2131493164 here, while the matching validation
    // ids wrong_height, wrong_birthday and wrong_weight are set further down to 2131493255,
    // 2131493363 and 2131493364.
    height = 2131493013;
    inch_short = 2131493415;
    initializing = 2131493461;
    invalid_first_name = 2131493328;
    invalid_last_name = 2131493329;
    invalid_user_or_password = 2131493023;
    kg_short = 2131493031;
    lb_short = 2131493040;
    leaderboard_month = 2131493699;
    leaderboard_overall = 2131493701;
    leaderboard_record = 2131493702;
    leaderboard_week = 2131493698;
    leaderboard_year = 2131493700;
    loading = 2131493463;
    login = 2131493045;
    login_not_successful = 2131493362;
    meter_short = 2131493048;
    // network_error and network_error_server get 2131493356 and 2131493374. The two ids are
    // eighteen apart, so they do not form a pair of adjacent values.
    network_error = 2131493356;
    network_error_server = 2131493374;
    // no, ok and yes are assigned here as 2131493065, 2131493068 and 2131493166. Callers that need
    // them as switch labels must use if comparisons instead, because these fields are not constant
    // expressions.
    no = 2131493065;
    no_image_selected = 2131493662;
    no_leaderboard_data_found = 2131493708;
    ok = 2131493068;
    overall_pushups = 2131493703;
    passwords_differ = 2131493076;
    passwords_length = 2131493369;
    pushup_record = 2131493704;
    register = 2131493085;
    selected_image_too_small = 2131493660;
    // The six partner account assignments are alphabetical, so their values read 628, 631, 630,
    // 627, 629, 626 (last three digits). This shows again that order here has no link to value.
    settings_partner_accounts_mfp_connected_note = 2131493628;
    settings_partner_accounts_mfp_error_cannot_connect = 2131493631;
    settings_partner_accounts_mfp_error_cannot_disconnect = 2131493630;
    settings_partner_accounts_mfp_not_connected_note = 2131493627;
    settings_partner_accounts_mfp_not_logged_in = 2131493629;
    settings_partner_accounts_title = 2131493626;
    settings_voice_feedback_cancel_dialog = 2131493220;
    share_friends_error_msg = 2131493588;
    share_friends_error_title = 2131493586;
    share_friends_invite = 2131493585;
    share_friends_loading = 2131493584;
    sharing_succeeded = 2131493666;
    social_sharing = 2131493123;
    twitter = 2131493208;
    unlocked_on = 2131493659;
    unpacking = 2131493219;
    user_already_exists = 2131493378;
    user_not_logged_in = 2131493315;
    weight = 2131493164;
    welcome_body = 2131493345;
    welcome_header = 2131493344;
    // whats_new_title gets 2131493525, one below whats_new_1_title at 2131493526, which puts the
    // title directly ahead of the first two numbered pairs.
    whats_new_title = 2131493525;
    wrong_birthday = 2131493363;
    wrong_height = 2131493255;
    wrong_weight = 2131493364;
    // yes is the last assignment. Once this block finishes, every blank final in the class holds
    // its id, and any read from another class first triggers initialization of this class.
    yes = 2131493166;
  }
}
