/*
 * Gives each id name a fixed int key that Android code passes where an id resource is expected.
 * Every field is a public static final int, so the class keeps no state and needs no instance;
 * reading a field is the only way to use it. The values form one run from 2131230720 to
 * 2131231080, one higher per field in the order listed, and they must match the resource table
 * that the same numbers index at runtime.
 */
package com.lorlenex.zitech125;

/**
 * The dollar sign is an ordinary Java identifier character, so the type is referenced as R$id
 * exactly as written. Each initializer is a compile-time constant, so Java copies the number into
 * every class that reads it. Changing a value here alone therefore does not update classes that
 * were built against the old number.
 */
public final class R$id {
    /**
     * This name sorts first, ahead of about_Imprint, because the list is in character-code order
     * and '_' (95) is below 'a' (97). It takes the base value, and each later field equals the
     * base plus its position: textView at position 280 is 2131230720 + 280 = 2131231000.
     */
    public static final int _tv_title = 2131230720;
    public static final int about_Imprint = 2131230721;
    public static final int about_PP = 2131230722;
    public static final int about_TAC = 2131230723;
    /**
     * action0 comes before action_bar because '0' (48) is below '_' (95). Value order follows only
     * the spelling of the names, so it says nothing about how fields relate.
     */
    public static final int action0 = 2131230724;
    public static final int action_bar = 2131230725;
    public static final int action_bar_activity_content = 2131230726;
    public static final int action_bar_container = 2131230727;
    public static final int action_bar_root = 2131230728;
    public static final int action_bar_spinner = 2131230729;
    public static final int action_bar_subtitle = 2131230730;
    public static final int action_bar_title = 2131230731;
    public static final int action_context_bar = 2131230732;
    public static final int action_divider = 2131230733;
    public static final int action_menu_divider = 2131230734;
    public static final int action_menu_presenter = 2131230735;
    public static final int action_mode_bar = 2131230736;
    public static final int action_mode_bar_stub = 2131230737;
    public static final int action_mode_close_button = 2131230738;
    public static final int activity_chooser_view_content = 2131230739;
    public static final int adjust_height = 2131230740;
    public static final int adjust_width = 2131230741;
    public static final int alertTitle = 2131230742;
    public static final int always = 2131230743;
    public static final int android_pay = 2131230744;
    public static final int android_pay_dark = 2131230745;
    public static final int android_pay_light = 2131230746;
    public static final int android_pay_light_with_border = 2131230747;
    public static final int art = 2131230748;
    public static final int auto = 2131230749;
    public static final int beginning = 2131230750;
    public static final int book_now = 2131230751;
    public static final int buttonPanel = 2131230752;
    public static final int buttons = 2131230753;
    public static final int buyButton = 2131230754;
    public static final int buy_now = 2131230755;
    public static final int buy_with = 2131230756;
    public static final int buy_with_google = 2131230757;
    public static final int cancel_action = 2131230758;
    public static final int cast_notification_id = 2131230759;
    public static final int center = 2131230760;
    public static final int checkbox = 2131230761;
    public static final int chronometer = 2131230762;
    public static final int classic = 2131230763;
    public static final int close = 2131230764;
    public static final int collapseActionView = 2131230765;
    /**
     * The four com_alert_ fields hold 2131230766 to 2131230769 in the order cancel, messge, ok,
     * title. Java source must use each identifier exactly as spelled, because the field name is
     * the only link between the code and these numbers.
     */
    public static final int com_alert_cancel = 2131230766;
    public static final int com_alert_messge = 2131230767;
    public static final int com_alert_ok = 2131230768;
    public static final int com_alert_title = 2131230769;
    public static final int com_facebook_fragment_container = 2131230770;
    public static final int com_facebook_login_activity_progress_bar = 2131230771;
    /**
     * These four fields hold consecutive values, 2131230772 to 2131230775, only because their
     * names sort next to each other. Read each one by name instead of adding 0 to 3 to
     * common_problem_1, so the code stays correct if a name that sorts between them appears.
     */
    public static final int common_problem_1 = 2131230772;
    public static final int common_problem_2 = 2131230773;
    public static final int common_problem_3 = 2131230774;
    public static final int common_problem_4 = 2131230775;
    public static final int common_problem_detail_content = 2131230776;
    public static final int common_problem_detail_title = 2131230777;
    public static final int contact_us_call_phone = 2131230778;
    public static final int contact_us_open_website = 2131230779;
    public static final int contact_us_send_email = 2131230780;
    public static final int contentPanel = 2131230781;
    public static final int content_view = 2131230782;
    public static final int custom = 2131230783;
    public static final int customPanel = 2131230784;
    public static final int dark = 2131230785;
    public static final int decor_content_parent = 2131230786;
    public static final int default_activity_button = 2131230787;
    public static final int default_control_frame = 2131230788;
    public static final int disableHome = 2131230789;
    public static final int disconnect = 2131230790;
    public static final int donate_with = 2131230791;
    public static final int donate_with_google = 2131230792;
    public static final int download_progress = 2131230793;
    public static final int download_state = 2131230794;
    public static final int edit_query = 2131230795;
    public static final int end = 2131230796;
    public static final int end_padder = 2131230797;
    public static final int expand_activities_button = 2131230798;
    public static final int expanded_menu = 2131230799;
    public static final int found_devices_again = 2131230800;
    public static final int found_devices_radar = 2131230801;
    public static final int global_setting_feet = 2131230802;
    public static final int global_setting_meter = 2131230803;
    public static final int global_setting_unit = 2131230804;
    public static final int global_setting_unit_switch = 2131230805;
    public static final int google_wallet_classic = 2131230806;
    public static final int google_wallet_grayscale = 2131230807;
    public static final int google_wallet_monochrome = 2131230808;
    public static final int grayscale = 2131230809;
    public static final int guide_open_btn = 2131230810;
    public static final int holo_dark = 2131230811;
    public static final int holo_light = 2131230812;
    public static final int home = 2131230813;
    public static final int homeAsUp = 2131230814;
    /**
     * Several similarly named keys are separate: hours_picker 2131230815, minute_picker
     * 2131230864, pick_hour 2131230904, pick_minute 2131230905 and time_picker 2131231016. A
     * lookup only succeeds with the key that matches the id the resource actually declares.
     */
    public static final int hours_picker = 2131230815;
    public static final int hybrid = 2131230816;
    public static final int icon = 2131230817;
    public static final int icon_only = 2131230818;
    public static final int ifRoom = 2131230819;
    public static final int image = 2131230820;
    /**
     * imageView sorts before imageView2 to imageView4 because it is a prefix of them; the four
     * fields hold 2131230821 to 2131230824.
     */
    public static final int imageView = 2131230821;
    public static final int imageView2 = 2131230822;
    public static final int imageView3 = 2131230823;
    public static final int imageView4 = 2131230824;
    public static final int img_email = 2131230825;
    public static final int img_has_connected = 2131230826;
    public static final int img_logo = 2131230827;
    public static final int img_message = 2131230828;
    public static final int img_viber = 2131230829;
    public static final int img_whatsapp = 2131230830;
    public static final int info = 2131230831;
    public static final int layout_email = 2131230832;
    public static final int layout_message = 2131230833;
    public static final int layout_scan = 2131230834;
    public static final int layout_viber = 2131230835;
    public static final int layout_whatsapp = 2131230836;
    public static final int left = 2131230837;
    public static final int light = 2131230838;
    public static final int lin_only_minute = 2131230839;
    /**
     * line1 and line3 have adjacent values, 2131230840 and 2131230841, because no line2 field
     * exists. The digit in a name is not an offset.
     */
    public static final int line1 = 2131230840;
    public static final int line3 = 2131230841;
    public static final int listMode = 2131230842;
    public static final int list_item = 2131230843;
    public static final int loadingImageView = 2131230844;
    public static final int loadingTextView = 2131230845;
    public static final int location_fail_refresh = 2131230846;
    public static final int location_fail_take_pic = 2131230847;
    public static final int logo = 2131230848;
    public static final int logo_only = 2131230849;
    public static final int main_title_bar = 2131230850;
    public static final int main_title_share_btn = 2131230851;
    public static final int main_title_textview = 2131230852;
    public static final int map = 2131230853;
    public static final int map_alert_info = 2131230854;
    public static final int map_location = 2131230855;
    public static final int map_mapview_parent = 2131230856;
    /**
     * match_parent here (2131230857), like wrap_content (2131231079), is just an id key placed by
     * its sort position. It is not one of the ViewGroup.LayoutParams size constants, which are
     * negative (-1 and -2), so the two must not be swapped in layout-parameter code.
     */
    public static final int match_parent = 2131230857;
    public static final int media_actions = 2131230858;
    public static final int media_route_control_frame = 2131230859;
    public static final int media_route_list = 2131230860;
    public static final int media_route_volume_layout = 2131230861;
    public static final int media_route_volume_slider = 2131230862;
    public static final int middle = 2131230863;
    public static final int minute_picker = 2131230864;
    public static final int monochrome = 2131230865;
    public static final int more_btn = 2131230866;
    public static final int multiply = 2131230867;
    public static final int navi_by_compass_view = 2131230868;
    public static final int navi_by_map_alert_info = 2131230869;
    public static final int navi_by_map_mapview = 2131230870;
    public static final int navi_by_map_switch = 2131230871;
    public static final int navi_by_photo_gps_pool_desc = 2131230872;
    public static final int navi_by_photo_pic_imageview = 2131230873;
    public static final int navi_by_photo_pic_tips_textview = 2131230874;
    public static final int navi_by_photo_setting_btn = 2131230875;
    public static final int navi_by_photo_take_photo_btn = 2131230876;
    public static final int navi_by_photo_take_photo_desc_text = 2131230877;
    public static final int navi_by_photo_take_photo_text = 2131230878;
    public static final int navi_by_photo_view = 2131230879;
    public static final int navi_compass_connected_1 = 2131230880;
    public static final int navi_compass_connected_2 = 2131230881;
    /**
     * navi_compass_distance_to_car (2131230882) and turn_on_ble_distance_to_car (2131231031) share
     * a suffix but are unrelated keys 149 apart. A shared suffix never means a shared value.
     */
    public static final int navi_compass_distance_to_car = 2131230882;
    public static final int navi_compass_last_parking_time = 2131230883;
    public static final int navi_compass_locator_accuracy_textview = 2131230884;
    public static final int navi_compass_parking_alert_countdown = 2131230885;
    public static final int navi_compass_parking_alert_set = 2131230886;
    public static final int navi_compass_parking_time = 2131230887;
    public static final int navi_compass_show_car_icon = 2131230888;
    public static final int navi_compass_unit = 2131230889;
    public static final int navigation_compass_view = 2131230890;
    public static final int navigation_view = 2131230891;
    public static final int never = 2131230892;
    public static final int none = 2131230893;
    public static final int normal = 2131230894;
    public static final int open_bluetooth_btn = 2131230895;
    public static final int parentPanel = 2131230896;
    public static final int photo_menu_cancel = 2131230897;
    public static final int photo_menu_delete = 2131230898;
    public static final int photo_menu_retake = 2131230899;
    public static final int photo_menu_set_tips = 2131230900;
    public static final int photo_menu_tips_editText = 2131230901;
    public static final int photo_menu_tips_input_done = 2131230902;
    public static final int photo_menu_tips_layout = 2131230903;
    public static final int pick_hour = 2131230904;
    public static final int pick_minute = 2131230905;
    public static final int place_autocomplete_clear_button = 2131230906;
    public static final int place_autocomplete_powered_by_google = 2131230907;
    public static final int place_autocomplete_prediction_primary_text = 2131230908;
    public static final int place_autocomplete_prediction_secondary_text = 2131230909;
    public static final int place_autocomplete_progress = 2131230910;
    public static final int place_autocomplete_search_button = 2131230911;
    public static final int place_autocomplete_search_input = 2131230912;
    public static final int place_autocomplete_separator = 2131230913;
    public static final int play_pause = 2131230914;
    public static final int production = 2131230915;
    public static final int progress = 2131230916;
    public static final int progressBar = 2131230917;
    public static final int progress_bar_parent = 2131230918;
    public static final int progress_circular = 2131230919;
    public static final int progress_horizontal = 2131230920;
    public static final int radio = 2131230921;
    /**
     * The six rb_ fields are numbered by text order, not by duration: rb_1hours 2131230922,
     * rb_2hours 2131230923, rb_30minutes 2131230924, rb_3hours 2131230925, rb_45minutes
     * 2131230926, rb_4hours 2131230927. rb_30minutes falls between the two- and three-hour
     * entries, so comparing these values cannot rank the durations.
     */
    public static final int rb_1hours = 2131230922;
    public static final int rb_2hours = 2131230923;
    public static final int rb_30minutes = 2131230924;
    public static final int rb_3hours = 2131230925;
    public static final int rb_45minutes = 2131230926;
    public static final int rb_4hours = 2131230927;
    public static final int recommon_cancel = 2131230928;
    public static final int recommon_open_map_app = 2131230929;
    public static final int recommon_share = 2131230930;
    public static final int rg_main_nav = 2131230931;
    public static final int right = 2131230932;
    public static final int route_name = 2131230933;
    public static final int sandbox = 2131230934;
    public static final int satellite = 2131230935;
    public static final int save = 2131230936;
    public static final int screen = 2131230937;
    public static final int scrollIndicatorDown = 2131230938;
    public static final int scrollIndicatorUp = 2131230939;
    public static final int scrollView = 2131230940;
    public static final int search_badge = 2131230941;
    public static final int search_bar = 2131230942;
    public static final int search_button = 2131230943;
    public static final int search_close_btn = 2131230944;
    public static final int search_edit_frame = 2131230945;
    public static final int search_go_btn = 2131230946;
    public static final int search_mag_icon = 2131230947;
    public static final int search_plate = 2131230948;
    public static final int search_src_text = 2131230949;
    public static final int search_voice_btn = 2131230950;
    public static final int select_dialog_listview = 2131230951;
    public static final int selectionDetails = 2131230952;
    /**
     * setting_About (2131230953) precedes setting_about_use (2131230954) because uppercase 'A'
     * (65) is below lowercase 'a' (97). Names that differ only in case remain distinct fields with
     * distinct values.
     */
    public static final int setting_About = 2131230953;
    public static final int setting_about_use = 2131230954;
    public static final int setting_common_problem = 2131230955;
    public static final int setting_contact_us = 2131230956;
    public static final int setting_notify_switch = 2131230957;
    public static final int setting_remove_btn = 2131230958;
    public static final int setting_sound_switch = 2131230959;
    public static final int setting_support = 2131230960;
    public static final int setting_version_text = 2131230961;
    public static final int settings = 2131230962;
    public static final int share_btn_cancel = 2131230963;
    public static final int share_item_copy = 2131230964;
    public static final int share_item_email = 2131230965;
    public static final int share_item_message = 2131230966;
    public static final int share_item_more = 2131230967;
    public static final int shortcut = 2131230968;
    public static final int showCustom = 2131230969;
    public static final int showHome = 2131230970;
    public static final int showTitle = 2131230971;
    public static final int slide = 2131230972;
    public static final int socialize_image_view = 2131230973;
    public static final int socialize_text_view = 2131230974;
    public static final int spacer = 2131230975;
    public static final int split_action_bar = 2131230976;
    public static final int src_atop = 2131230977;
    public static final int src_in = 2131230978;
    public static final int src_over = 2131230979;
    public static final int standard = 2131230980;
    public static final int start_image_1 = 2131230981;
    public static final int start_image_2 = 2131230982;
    public static final int status_bar_latest_event_content = 2131230983;
    public static final int stop = 2131230984;
    public static final int strict_sandbox = 2131230985;
    public static final int submit_area = 2131230986;
    public static final int subtitle = 2131230987;
    /**
     * tabMode sorts ahead of every tab_ name because 'M' (77) is below '_' (95). Each tab_ name is
     * then followed directly by its _line twin, so compass, map and setting pairs interleave from
     * 2131230989 to 2131230994.
     */
    public static final int tabMode = 2131230988;
    public static final int tab_compass = 2131230989;
    public static final int tab_compass_line = 2131230990;
    public static final int tab_map = 2131230991;
    public static final int tab_map_line = 2131230992;
    public static final int tab_setting = 2131230993;
    public static final int tab_setting_line = 2131230994;
    public static final int terrain = 2131230995;
    public static final int test = 2131230996;
    public static final int text = 2131230997;
    public static final int text2 = 2131230998;
    public static final int textSpacerNoButtons = 2131230999;
    /**
     * textView to textView8 hold seven consecutive values, 2131231000 to 2131231006. There is no
     * textView7, so textView8 is textView + 6, not + 8.
     */
    public static final int textView = 2131231000;
    public static final int textView2 = 2131231001;
    public static final int textView3 = 2131231002;
    public static final int textView4 = 2131231003;
    public static final int textView5 = 2131231004;
    public static final int textView6 = 2131231005;
    public static final int textView8 = 2131231006;
    public static final int time = 2131231007;
    public static final int time_alert_btn_left = 2131231008;
    public static final int time_alert_btn_right = 2131231009;
    public static final int time_alert_countdown_time = 2131231010;
    public static final int time_alert_desc = 2131231011;
    public static final int time_alert_icon = 2131231012;
    public static final int time_layout_1 = 2131231013;
    public static final int time_layout_2 = 2131231014;
    public static final int time_layout_3 = 2131231015;
    public static final int time_picker = 2131231016;
    public static final int title = 2131231017;
    public static final int title_bar = 2131231018;
    public static final int title_template = 2131231019;
    public static final int toolbar_action_btn = 2131231020;
    public static final int toolbar_action_tx = 2131231021;
    public static final int toolbar_back_btn = 2131231022;
    public static final int toolbar_back_tx = 2131231023;
    public static final int toolbar_close_btn = 2131231024;
    public static final int toolbar_close_tx = 2131231025;
    public static final int toolbar_title = 2131231026;
    public static final int topPanel = 2131231027;
    public static final int turn_on_ble_arrow_line = 2131231028;
    public static final int turn_on_ble_bg_center = 2131231029;
    public static final int turn_on_ble_bg_line = 2131231030;
    public static final int turn_on_ble_distance_to_car = 2131231031;
    public static final int turn_on_ble_locator_accuracy_help = 2131231032;
    public static final int turn_on_ble_locator_accuracy_help_line = 2131231033;
    public static final int turn_on_ble_locator_accuracy_textview = 2131231034;
    public static final int turn_on_ble_unit = 2131231035;
    public static final int tv_email = 2131231036;
    public static final int tv_message = 2131231037;
    public static final int tv_minute = 2131231038;
    public static final int tv_viber = 2131231039;
    public static final int tv_whatsapp = 2131231040;
    public static final int umeng_back = 2131231041;
    public static final int umeng_share_btn = 2131231042;
    public static final int umeng_socialize_follow = 2131231043;
    public static final int umeng_socialize_follow_check = 2131231044;
    public static final int umeng_socialize_titlebar = 2131231045;
    public static final int umeng_title = 2131231046;
    public static final int up = 2131231047;
    public static final int upgrade_apk_size = 2131231048;
    public static final int upgrade_cancel_btn = 2131231049;
    public static final int upgrade_notes = 2131231050;
    public static final int upgrade_update_btn = 2131231051;
    public static final int upgrade_version_name = 2131231052;
    public static final int useLogo = 2131231053;
    public static final int use_desc_ok_btn = 2131231054;
    public static final int viewGroup = 2131231055;
    public static final int view_center_line = 2131231056;
    public static final int view_compass_arrow_line = 2131231057;
    public static final int view_compass_arrow_point = 2131231058;
    public static final int view_compass_arrow_sector = 2131231059;
    public static final int view_compass_bg_line = 2131231060;
    public static final int view_scan_anim = 2131231061;
    public static final int view_scan_bg_bt = 2131231062;
    public static final int view_scan_bg_line = 2131231063;
    public static final int view_start_radar_arrow_line = 2131231064;
    public static final int view_start_radar_arrow_point = 2131231065;
    public static final int view_start_radar_bg_center = 2131231066;
    public static final int view_start_radar_bg_line = 2131231067;
    public static final int vp_container = 2131231068;
    public static final int vp_images = 2131231069;
    /**
     * webView (2131231070) and wv_webView (2131231080) are different keys ten apart, with the
     * wheel_, wide, withText and wrap_content entries sorted between them.
     */
    public static final int webView = 2131231070;
    /**
     * The day, month and year picker names each precede their _tv twin, because a plain name is a
     * prefix of its twin. The six keys therefore alternate across 2131231071 to 2131231076.
     */
    public static final int wheel_date_picker_day = 2131231071;
    public static final int wheel_date_picker_day_tv = 2131231072;
    public static final int wheel_date_picker_month = 2131231073;
    public static final int wheel_date_picker_month_tv = 2131231074;
    public static final int wheel_date_picker_year = 2131231075;
    public static final int wheel_date_picker_year_tv = 2131231076;
    public static final int wide = 2131231077;
    public static final int withText = 2131231078;
    public static final int wrap_content = 2131231079;
    /**
     * This is the last field: 2131231080 - 2131230720 = 360, so the class holds 361 constants. No
     * field here uses 2131231081.
     */
    public static final int wv_webView = 2131231080;

    /**
     * The constructor has an empty body. All members are static, so callers read R$id.name
     * directly and an instance would add nothing.
     */
    public R$id() {
    }
}
