/*
 * Maps each string resource name to a fixed int number that the rest of the app passes to the
 * Android resource system to fetch text. The class holds only public static final int constants
 * and an empty constructor, so it keeps no state and needs no call order. Because every constant
 * is a compile-time constant, the Java compiler copies its value into each class that reads it, so
 * a changed number reaches a caller only after that caller is recompiled. The 281 values are all
 * distinct and fill every integer from 2131492864 to 2131493144 with no gap. They follow the ASCII
 * order of the names, not the order of the lines.
 */
package com.lorlenex.zitech125;

/**
 * Final, with no instance fields, so an object of this type carries nothing and the constants are
 * read through the class name. Each number only means something against the compiled resource
 * table it was generated with, so callers should use the field rather than copy the literal. A
 * number changed by hand makes a lookup fetch a different string, or fail with the resource
 * system's not-found error.
 */
public final class R$string {
    /**
     * Line position is not numeric position. For example, the five names that start with an
     * uppercase letter are written last but take the five lowest numbers, 2131492864 to
     * 2131492868, because uppercase letters sort before every lowercase one.
     */
    public static final int abc_action_bar_home_description = 2131492869;
    public static final int abc_action_bar_home_description_format = 2131492870;
    public static final int abc_action_bar_home_subtitle_description_format = 2131492871;
    public static final int abc_action_bar_up_description = 2131492872;
    public static final int abc_action_menu_overflow_description = 2131492873;
    public static final int abc_action_mode_done = 2131492874;
    /**
     * Here the written order and the numeric order swap: 2131492876 sits above 2131492875. The
     * underscore (0x5F) sorts before 'c' (0x63), so the name containing 'activity_chooser' ranks
     * ahead of 'activitychooserview' and takes the smaller number even though it is written
     * second.
     */
    public static final int abc_activitychooserview_choose_application = 2131492876;
    public static final int abc_activity_chooser_view_see_all = 2131492875;
    public static final int abc_capital_off = 2131492877;
    public static final int abc_capital_on = 2131492878;
    public static final int abc_search_hint = 2131492879;
    public static final int abc_searchview_description_clear = 2131492880;
    public static final int abc_searchview_description_query = 2131492881;
    public static final int abc_searchview_description_search = 2131492882;
    public static final int abc_searchview_description_submit = 2131492883;
    public static final int abc_searchview_description_voice = 2131492884;
    public static final int abc_shareactionprovider_share_with = 2131492885;
    public static final int abc_shareactionprovider_share_with_application = 2131492886;
    public static final int abc_toolbar_collapse_description = 2131492887;
    /**
     * From here through the last lowercase name, each value is 2131492864 plus the name's
     * zero-based position in sorted order. 'accept' comes after the five uppercase names and the
     * nineteen names starting with 'abc_', so it sits at position 24 and gets 2131492864 + 24 =
     * 2131492888.
     */
    public static final int accept = 2131492888;
    public static final int alert_disconnected_text = 2131492889;
    public static final int alert_locaion_fail_text = 2131492890;
    public static final int alert_open_gps_setting_btn = 2131492891;
    public static final int alert_open_gps_title = 2131492892;
    public static final int alert_time_ten_mins_left = 2131492893;
    public static final int alert_time_time_up_str = 2131492894;
    public static final int app_name = 2131492895;
    public static final int app_runing = 2131492896;
    public static final int auth_google_play_services_client_facebook_display_name = 2131492897;
    public static final int auth_google_play_services_client_google_display_name = 2131492898;
    public static final int bind_bt_status_text = 2131492899;
    public static final int ble_close_alert = 2131492900;
    public static final int ble_connecting_str = 2131492901;
    public static final int ble_not_supported = 2131492902;
    public static final int cancel = 2131492903;
    public static final int car_is_nearby = 2131492904;
    public static final int cast_notification_connected_message = 2131492905;
    public static final int cast_notification_connecting_message = 2131492906;
    public static final int cast_notification_disconnect = 2131492907;
    public static final int com_facebook_dialogloginactivity_ok_button = 2131492908;
    public static final int com_facebook_id = 2131492909;
    public static final int com_facebook_image_download_unknown_error = 2131492910;
    public static final int com_facebook_internet_permission_error_message = 2131492911;
    public static final int com_facebook_internet_permission_error_title = 2131492912;
    public static final int com_facebook_like_button_liked = 2131492913;
    public static final int com_facebook_like_button_not_liked = 2131492914;
    public static final int com_facebook_loading = 2131492915;
    public static final int com_facebook_loginview_cancel_action = 2131492916;
    public static final int com_facebook_loginview_log_in_button = 2131492917;
    public static final int com_facebook_loginview_log_in_button_long = 2131492918;
    public static final int com_facebook_loginview_log_out_action = 2131492919;
    public static final int com_facebook_loginview_log_out_button = 2131492920;
    public static final int com_facebook_loginview_logged_in_as = 2131492921;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131492922;
    public static final int com_facebook_requesterror_password_changed = 2131492923;
    public static final int com_facebook_requesterror_permissions = 2131492924;
    public static final int com_facebook_requesterror_reconnect = 2131492925;
    public static final int com_facebook_send_button_text = 2131492926;
    public static final int com_facebook_share_button_text = 2131492927;
    public static final int com_facebook_tooltip_default = 2131492928;
    /**
     * Names sharing a prefix sort together and so take one contiguous run of numbers. This block
     * spans 2131492929 through 2131492954, twenty-six consecutive values. Code should still pick
     * each entry by its field and not by offset arithmetic, since the offsets only hold for this
     * exact set of names.
     */
    public static final int common_google_play_services_api_unavailable_text = 2131492929;
    public static final int common_google_play_services_enable_button = 2131492930;
    public static final int common_google_play_services_enable_text = 2131492931;
    public static final int common_google_play_services_enable_title = 2131492932;
    public static final int common_google_play_services_install_button = 2131492933;
    public static final int common_google_play_services_install_text_phone = 2131492934;
    public static final int common_google_play_services_install_text_tablet = 2131492935;
    public static final int common_google_play_services_install_title = 2131492936;
    public static final int common_google_play_services_invalid_account_text = 2131492937;
    public static final int common_google_play_services_invalid_account_title = 2131492938;
    public static final int common_google_play_services_network_error_text = 2131492939;
    public static final int common_google_play_services_network_error_title = 2131492940;
    public static final int common_google_play_services_notification_ticker = 2131492941;
    public static final int common_google_play_services_restricted_profile_text = 2131492942;
    public static final int common_google_play_services_restricted_profile_title = 2131492943;
    public static final int common_google_play_services_sign_in_failed_text = 2131492944;
    public static final int common_google_play_services_sign_in_failed_title = 2131492945;
    public static final int common_google_play_services_unknown_issue = 2131492946;
    public static final int common_google_play_services_unsupported_text = 2131492947;
    public static final int common_google_play_services_unsupported_title = 2131492948;
    public static final int common_google_play_services_update_button = 2131492949;
    public static final int common_google_play_services_update_text = 2131492950;
    public static final int common_google_play_services_update_title = 2131492951;
    public static final int common_google_play_services_updating_text = 2131492952;
    public static final int common_google_play_services_updating_title = 2131492953;
    public static final int common_google_play_services_wear_update_text = 2131492954;
    public static final int common_open_on_phone = 2131492955;
    /**
     * Content and title entries alternate, because '_content' sorts before '_title' for the same
     * digit. For problem 1 the content entry is 2131492956 and its title is 2131492957. Code that
     * pairs them should go by name rather than assume the title number is one below the content
     * number.
     */
    public static final int common_problem_1_content = 2131492956;
    public static final int common_problem_1_title = 2131492957;
    public static final int common_problem_2_content = 2131492958;
    public static final int common_problem_2_title = 2131492959;
    public static final int common_problem_3_content = 2131492960;
    public static final int common_problem_3_title = 2131492961;
    public static final int common_problem_4_content = 2131492962;
    public static final int common_problem_4_title = 2131492963;
    public static final int common_signin_button_text = 2131492964;
    public static final int common_signin_button_text_long = 2131492965;
    public static final int compass_action_desc = 2131492966;
    public static final int compass_connected_desc = 2131492967;
    public static final int compass_connected_title = 2131492968;
    public static final int compass_last_park_time = 2131492969;
    public static final int compass_loaction_fail = 2131492970;
    /**
     * The ASCII order holds inside this group too. 'hours' (2131492971) sorts before 'less'
     * (2131492972) and 'minute' (2131492973), so these three are numbered by their letters and not
     * by anything the words mean.
     */
    public static final int compass_park_time_hours_ago = 2131492971;
    public static final int compass_park_time_less_minute = 2131492972;
    public static final int compass_park_time_minute_ago = 2131492973;
    public static final int compass_photo_take_photo_text = 2131492974;
    public static final int compass_photo_tips = 2131492975;
    public static final int compass_photo_tips_desc = 2131492976;
    public static final int compass_within_text = 2131492977;
    public static final int contact_us_email = 2131492978;
    public static final int contact_us_phone = 2131492979;
    public static final int contact_us_website = 2131492980;
    public static final int create_calendar_message = 2131492981;
    public static final int create_calendar_title = 2131492982;
    public static final int decline = 2131492983;
    public static final int default_double_button_delay = 2131492984;
    public static final int delete = 2131492985;
    public static final int disconnect = 2131492986;
    public static final int found_devices_again = 2131492987;
    public static final int found_devices_scaning = 2131492988;
    public static final int fyndr_is_connect = 2131492989;
    public static final int google_maps_key = 2131492990;
    public static final int location_distance_str = 2131492991;
    public static final int location_fail_alert = 2131492992;
    public static final int location_succ_alert = 2131492993;
    public static final int map_ble_connected = 2131492994;
    public static final int map_ble_disconnected = 2131492995;
    public static final int messenger_send_button_text = 2131492996;
    public static final int mr_media_route_button_content_description = 2131492997;
    public static final int mr_media_route_chooser_searching = 2131492998;
    public static final int mr_media_route_chooser_title = 2131492999;
    /**
     * 2131493000 is simply the next value after 2131492999 in the sorted sequence. Nothing special
     * happens at this round number, because values are handed out one per name.
     */
    public static final int mr_media_route_controller_disconnect = 2131493000;
    public static final int mr_media_route_controller_no_info_available = 2131493001;
    public static final int mr_media_route_controller_pause = 2131493002;
    public static final int mr_media_route_controller_play = 2131493003;
    public static final int mr_media_route_controller_settings_description = 2131493004;
    public static final int mr_media_route_controller_stop = 2131493005;
    public static final int mr_system_route_name = 2131493006;
    public static final int mr_user_route_category_name = 2131493007;
    public static final int nav_compass = 2131493008;
    public static final int nav_map = 2131493009;
    public static final int nav_set_up = 2131493010;
    public static final int ok = 2131493011;
    public static final int open_bt_setting = 2131493012;
    public static final int open_bt_turn_on = 2131493013;
    public static final int open_bt_yellow = 2131493014;
    public static final int park_time_has_ten_mins_left = 2131493015;
    public static final int park_time_time_up = 2131493016;
    public static final int photo_mark_menu_Retake = 2131493017;
    public static final int photo_mark_menu_title = 2131493018;
    public static final int place_autocomplete_clear_button = 2131493019;
    public static final int place_autocomplete_search_hint = 2131493020;
    public static final int recommon_menu_Recommend = 2131493021;
    public static final int recommon_menu_open = 2131493022;
    public static final int setting = 2131493023;
    public static final int setting_about = 2131493024;
    public static final int setting_common_problem = 2131493025;
    public static final int setting_common_problems = 2131493026;
    public static final int setting_contact_us = 2131493027;
    public static final int setting_global_setting = 2131493028;
    public static final int setting_ifu = 2131493029;
    public static final int setting_information_notification = 2131493030;
    /**
     * These six names are ranked character by character, not by the numbers written in them. '1h',
     * '2h', '30m', '3h', '45m' and '4h' map to 2131493031 through 2131493036. '0' (0x30) sorts
     * before 'h' (0x68), so '30m' lands between '2h' and '3h'. Code that orders these choices by
     * resource number would therefore get this mixed sequence.
     */
    public static final int setting_park_time_1h = 2131493031;
    public static final int setting_park_time_2h = 2131493032;
    public static final int setting_park_time_30m = 2131493033;
    public static final int setting_park_time_3h = 2131493034;
    public static final int setting_park_time_45m = 2131493035;
    public static final int setting_park_time_4h = 2131493036;
    public static final int setting_park_time_close = 2131493037;
    public static final int setting_park_time_finish_alert = 2131493038;
    public static final int setting_park_time_more = 2131493039;
    public static final int setting_park_time_save = 2131493040;
    public static final int setting_park_time_title = 2131493041;
    /**
     * This name follows every 'setting_park_time_' entry because, at the first differing letter,
     * 'u' sorts after 'i'. That places it at 2131493042, right after the title entry at
     * 2131493041.
     */
    public static final int setting_park_turn_off_sure = 2131493042;
    public static final int setting_referral = 2131493043;
    public static final int setting_remove = 2131493044;
    public static final int setting_remove_content = 2131493045;
    public static final int setting_remove_title = 2131493046;
    public static final int setting_sound_remind = 2131493047;
    public static final int setting_support = 2131493048;
    public static final int setting_unit_feet = 2131493049;
    public static final int setting_unit_meters = 2131493050;
    public static final int setting_unit_title = 2131493051;
    public static final int setting_use_desc = 2131493052;
    public static final int setting_use_desc_close = 2131493053;
    public static final int setting_version = 2131493054;
    public static final int setting_version_title = 2131493055;
    public static final int share_app_text = 2131493056;
    /**
     * 'share_copy' through 'share_title' all come before the 'share_to_' names. At the first
     * differing character of 'title' and 'to', 'i' sorts before 'o', so 'share_title' (2131493063)
     * precedes 'share_to_email' (2131493064).
     */
    public static final int share_copy = 2131493057;
    public static final int share_email = 2131493058;
    public static final int share_message = 2131493059;
    public static final int share_more = 2131493060;
    public static final int share_new_title = 2131493061;
    public static final int share_success = 2131493062;
    public static final int share_title = 2131493063;
    public static final int share_to_email = 2131493064;
    public static final int share_to_message = 2131493065;
    public static final int share_to_viber = 2131493066;
    public static final int share_to_whatsapp = 2131493067;
    public static final int start_desc = 2131493068;
    public static final int status_bar_notification_info_overflow = 2131493069;
    public static final int store_picture_message = 2131493070;
    public static final int store_picture_title = 2131493071;
    public static final int sure = 2131493072;
    public static final int sure_remove = 2131493073;
    public static final int title_activity_maps = 2131493074;
    public static final int turn_on_bel_desc = 2131493075;
    public static final int turn_on_ble_title = 2131493076;
    public static final int turn_on_help = 2131493077;
    /**
     * The names from here down to 2131493123 share one long prefix and so form one unbroken run of
     * forty-six numbers, 2131493078 to 2131493123. Within the run the suffixes decide the order,
     * so 'waitting' (2131493115) sorts before the names whose suffix starts 'we' because 'a'
     * precedes 'e'.
     */
    public static final int umeng_example_home_btn_plus = 2131493078;
    public static final int umeng_socialize_cancel_btn_str = 2131493079;
    public static final int umeng_socialize_content_hint = 2131493080;
    public static final int umeng_socialize_female = 2131493081;
    public static final int umeng_socialize_mail = 2131493082;
    public static final int umeng_socialize_male = 2131493083;
    public static final int umeng_socialize_send_btn_str = 2131493084;
    public static final int umeng_socialize_share = 2131493085;
    public static final int umeng_socialize_sina = 2131493086;
    public static final int umeng_socialize_sms = 2131493087;
    public static final int umeng_socialize_text_add_custom_platform = 2131493088;
    public static final int umeng_socialize_text_alipay_key = 2131493089;
    public static final int umeng_socialize_text_dingding_key = 2131493090;
    public static final int umeng_socialize_text_douban_key = 2131493091;
    public static final int umeng_socialize_text_dropbox_key = 2131493092;
    public static final int umeng_socialize_text_evernote_key = 2131493093;
    public static final int umeng_socialize_text_facebook_key = 2131493094;
    public static final int umeng_socialize_text_facebookmessager_key = 2131493095;
    public static final int umeng_socialize_text_flickr_key = 2131493096;
    public static final int umeng_socialize_text_foursquare_key = 2131493097;
    public static final int umeng_socialize_text_googleplus_key = 2131493098;
    public static final int umeng_socialize_text_instagram_key = 2131493099;
    public static final int umeng_socialize_text_kakao_key = 2131493100;
    public static final int umeng_socialize_text_laiwangdynamic_key = 2131493101;
    public static final int umeng_socialize_text_line_key = 2131493102;
    public static final int umeng_socialize_text_linkedin_key = 2131493103;
    public static final int umeng_socialize_text_more_key = 2131493104;
    public static final int umeng_socialize_text_pinterest_key = 2131493105;
    public static final int umeng_socialize_text_pocket_key = 2131493106;
    public static final int umeng_socialize_text_qq_key = 2131493107;
    public static final int umeng_socialize_text_qq_zone_key = 2131493108;
    public static final int umeng_socialize_text_renren_key = 2131493109;
    public static final int umeng_socialize_text_sina_key = 2131493110;
    public static final int umeng_socialize_text_tencent_key = 2131493111;
    public static final int umeng_socialize_text_tumblr_key = 2131493112;
    public static final int umeng_socialize_text_twitter_key = 2131493113;
    public static final int umeng_socialize_text_vkontakte_key = 2131493114;
    public static final int umeng_socialize_text_waitting_share = 2131493115;
    public static final int umeng_socialize_text_weixin_circle_key = 2131493116;
    public static final int umeng_socialize_text_weixin_fav_key = 2131493117;
    public static final int umeng_socialize_text_weixin_key = 2131493118;
    public static final int umeng_socialize_text_wenxin_fav = 2131493119;
    public static final int umeng_socialize_text_whatsapp_key = 2131493120;
    public static final int umeng_socialize_text_ydnote_key = 2131493121;
    public static final int umeng_socialize_text_yixin_key = 2131493122;
    public static final int umeng_socialize_text_yixincircle_key = 2131493123;
    /**
     * These two names follow the long prefixed block because their second letter, 'n', sorts after
     * 'm'. They take 2131493124 and 2131493125, the first values past that block's last number,
     * 2131493123.
     */
    public static final int unit_feet_upcase = 2131493124;
    public static final int unit_meters_upcase = 2131493125;
    public static final int upgrade_dialog_btn_ignore = 2131493126;
    public static final int upgrade_dialog_btn_install = 2131493127;
    public static final int upgrade_dialog_btn_sure = 2131493128;
    public static final int upgrade_dialog_gps_title = 2131493129;
    public static final int upgrade_dialog_info = 2131493130;
    public static final int upgrade_dialog_title = 2131493131;
    public static final int upgrade_notify_download_done = 2131493132;
    public static final int upgrade_notify_download_fail = 2131493133;
    public static final int upgrade_notify_download_ing = 2131493134;
    public static final int upgrade_notify_download_ing_progress = 2131493135;
    public static final int upgrade_notify_download_start = 2131493136;
    public static final int useragreement_imprint = 2131493137;
    public static final int useragreement_pp = 2131493138;
    public static final int useragreement_tac = 2131493139;
    public static final int wallet_buy_button_place_holder = 2131493140;
    public static final int whatsapp_content = 2131493141;
    public static final int whatsapp_no_client = 2131493142;
    public static final int whatsapp_no_content = 2131493143;
    /**
     * This is the highest number in the class: 2131493144 = 2131492864 + 280. That matches 281
     * fields with one value each and no gaps.
     */
    public static final int whatsapp_showword = 2131493144;
    /**
     * Uppercase names are written last but hold the lowest values, 2131492864 to 2131492868.
     * 'Continue' compiles as a field name because Java keywords are case-sensitive, so it does not
     * clash with the reserved word 'continue'.
     */
    public static final int Continue = 2131492864;
    public static final int Day = 2131492865;
    public static final int Month = 2131492866;
    public static final int TurnOff = 2131492867;
    public static final int Year = 2131492868;

    /**
     * The public no-argument constructor is written out, but the class has no instance fields.
     * Creating an instance therefore changes nothing, and every constant above is still reached
     * statically.
     */
    public R$string() {
    }
}
