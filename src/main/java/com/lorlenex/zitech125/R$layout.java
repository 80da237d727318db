/*
 * Lists one int key per layout resource; a key is passed to calls such as setContentView or
 * LayoutInflater.inflate to build the matching view tree. There are 91 fields, running without
 * gaps from 2131361792 to 2131361882 in name order, and the class holds nothing but these
 * constants. The block starts exactly 65536 above the first R$integer value (2131361792 -
 * 2131296256). That R$integer value is itself 65536 above the first R$id value, so none of these
 * ranges overlap.
 */
package com.lorlenex.zitech125;

public final class R$layout {
    /**
     * The abc_ names come first, ahead of activity_, because their second letters compare 'b' <
     * 'c'. They take the 25 consecutive keys from 2131361792 to 2131361816.
     */
    public static final int abc_action_bar_title_item = 2131361792;
    public static final int abc_action_bar_up_container = 2131361793;
    public static final int abc_action_bar_view_list_nav_layout = 2131361794;
    public static final int abc_action_menu_item_layout = 2131361795;
    public static final int abc_action_menu_layout = 2131361796;
    public static final int abc_action_mode_bar = 2131361797;
    public static final int abc_action_mode_close_item_material = 2131361798;
    public static final int abc_activity_chooser_view = 2131361799;
    public static final int abc_activity_chooser_view_list_item = 2131361800;
    public static final int abc_alert_dialog_button_bar_material = 2131361801;
    public static final int abc_alert_dialog_material = 2131361802;
    public static final int abc_dialog_title_material = 2131361803;
    public static final int abc_expanded_menu_layout = 2131361804;
    public static final int abc_list_menu_item_checkbox = 2131361805;
    public static final int abc_list_menu_item_icon = 2131361806;
    public static final int abc_list_menu_item_layout = 2131361807;
    public static final int abc_list_menu_item_radio = 2131361808;
    public static final int abc_popup_menu_item_layout = 2131361809;
    public static final int abc_screen_content_include = 2131361810;
    public static final int abc_screen_simple = 2131361811;
    public static final int abc_screen_simple_overlay_action_mode = 2131361812;
    public static final int abc_screen_toolbar = 2131361813;
    public static final int abc_search_dropdown_item_icons_2line = 2131361814;
    public static final int abc_search_view = 2131361815;
    public static final int abc_select_dialog_material = 2131361816;
    public static final int activity_common_problem = 2131361817;
    public static final int activity_common_problem_detail = 2131361818;
    public static final int activity_contact_us_layout = 2131361819;
    public static final int activity_global_setting = 2131361820;
    public static final int activity_main = 2131361821;
    public static final int activity_maps = 2131361822;
    public static final int activity_start = 2131361823;
    public static final int activity_time_alert_layout = 2131361824;
    public static final int activity_use_desc_layout = 2131361825;
    public static final int activity_useragreement = 2131361826;
    public static final int activity_web = 2131361827;
    public static final int base_toolbar_layout = 2131361828;
    public static final int com_facebook_activity_layout = 2131361829;
    public static final int com_facebook_login_fragment = 2131361830;
    public static final int dialog_alert_layout = 2131361831;
    /**
     * dialog_alert_time_layout (2131361832) and dialog_alert_time_layout_new (2131361833) are
     * separate keys. Inflating one never yields the other, so each call site picks its layout only
     * by the field it passes.
     */
    public static final int dialog_alert_time_layout = 2131361832;
    public static final int dialog_alert_time_layout_new = 2131361833;
    public static final int dialog_loading = 2131361834;
    public static final int dialog_photo_menu_dialog = 2131361835;
    public static final int dialog_recommon_layout = 2131361836;
    public static final int dialog_share = 2131361837;
    public static final int dialog_share_layout = 2131361838;
    public static final int dialog_upgrade_layout = 2131361839;
    /**
     * The thirteen fragment_ keys run from 2131361840 to 2131361852. As elsewhere, their adjacency
     * comes from the names sorting together, so code should name each one rather than step from
     * the first.
     */
    public static final int fragment_bind_bt_layout = 2131361840;
    public static final int fragment_compass_layout = 2131361841;
    public static final int fragment_found_devices = 2131361842;
    public static final int fragment_guide_layout = 2131361843;
    public static final int fragment_location_fail_layout = 2131361844;
    public static final int fragment_map_layout = 2131361845;
    public static final int fragment_navigation_by_compass_layout = 2131361846;
    public static final int fragment_navigation_by_map_layout = 2131361847;
    public static final int fragment_navigation_layout = 2131361848;
    public static final int fragment_open_bluetooth_layout = 2131361849;
    public static final int fragment_setting_layout = 2131361850;
    public static final int fragment_start = 2131361851;
    public static final int fragment_turn_on_ble_layout = 2131361852;
    public static final int mr_media_route_chooser_dialog = 2131361853;
    public static final int mr_media_route_controller_material_dialog_b = 2131361854;
    public static final int mr_media_route_list_item = 2131361855;
    public static final int notification_download_layout = 2131361856;
    public static final int notification_media_action = 2131361857;
    public static final int notification_media_cancel_action = 2131361858;
    public static final int notification_template_big_media = 2131361859;
    public static final int notification_template_big_media_narrow = 2131361860;
    public static final int notification_template_lines = 2131361861;
    public static final int notification_template_media = 2131361862;
    public static final int notification_template_part_chronometer = 2131361863;
    public static final int notification_template_part_time = 2131361864;
    public static final int place_autocomplete_fragment = 2131361865;
    public static final int place_autocomplete_item_powered_by_google = 2131361866;
    public static final int place_autocomplete_item_prediction = 2131361867;
    public static final int place_autocomplete_progress = 2131361868;
    public static final int select_dialog_item_material = 2131361869;
    public static final int select_dialog_multichoice_material = 2131361870;
    public static final int select_dialog_singlechoice_material = 2131361871;
    public static final int socialize_share_menu_item = 2131361872;
    public static final int support_simple_spinner_dropdown_item = 2131361873;
    public static final int umeng_socialize_oauth_dialog = 2131361874;
    public static final int view_alert_time_layout = 2131361875;
    public static final int view_compass_layout = 2131361876;
    public static final int view_line_layout = 2131361877;
    public static final int view_line_padding10_layout = 2131361878;
    public static final int view_mapview_google = 2131361879;
    public static final int view_scan_layout = 2131361880;
    public static final int view_start_radar_layout = 2131361881;
    /**
     * This is the last layout key, at 2131361882. The only R$raw key, 2131427328, is 65446 higher,
     * so no layout key falls in the raw range.
     */
    public static final int view_wheel_date_picker = 2131361882;

    /**
     * The constructor has an empty body; every member is static, so R$layout.name access needs no
     * instance.
     */
    public R$layout() {
    }
}
