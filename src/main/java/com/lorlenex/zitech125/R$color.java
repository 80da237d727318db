/*
 * Gives each color resource a fixed int id that Android resource lookups take in place of a name.
 * Code passes one of these constants to a call such as Resources.getColor, ContextCompat.getColor
 * or a view method that accepts a color resource id, and the platform returns whatever the
 * packaged resources store under that id. The class holds only constants, so it has no state to
 * share and needs no particular order of calls.
 */
package com.lorlenex.zitech125;

/**
 * Final, with only static constants, so an instance would carry nothing and every field is read
 * through the class name. Each field is a constant expression, so code that reads one takes the
 * number itself rather than a live lookup of this class. The numbers must therefore agree with the
 * resource table packed with the app, or lookups fail with Resources.NotFoundException.
 */
public final class R$color {
    /**
     * Ids start at 2131034112 and rise by exactly one per line to 2131034273 on the last field,
     * giving 162 distinct values with no id shared by two names. For example the third field,
     * abc_color_highlight_material, is 2131034112 + 2 = 2131034114.
     */
    public final static int abc_background_cache_hint_selector_material_dark = 2131034112;
    public final static int abc_background_cache_hint_selector_material_light = 2131034113;
    public final static int abc_color_highlight_material = 2131034114;
    public final static int abc_input_method_navigation_guard = 2131034115;
    public final static int abc_primary_text_disable_only_material_dark = 2131034116;
    public final static int abc_primary_text_disable_only_material_light = 2131034117;
    public final static int abc_primary_text_material_dark = 2131034118;
    public final static int abc_primary_text_material_light = 2131034119;
    public final static int abc_search_url_text = 2131034120;
    public final static int abc_search_url_text_normal = 2131034121;
    public final static int abc_search_url_text_pressed = 2131034122;
    public final static int abc_search_url_text_selected = 2131034123;
    public final static int abc_secondary_text_material_dark = 2131034124;
    public final static int abc_secondary_text_material_light = 2131034125;
    public final static int accent_material_dark = 2131034126;
    public final static int accent_material_light = 2131034127;
    public final static int alert_time_item_text = 2131034128;
    public final static int background_floating_material_dark = 2131034129;
    public final static int background_floating_material_light = 2131034130;
    public final static int background_material_dark = 2131034131;
    public final static int background_material_light = 2131034132;
    /**
     * black is 2131034133, the 22nd id (2131034112 + 21), and its number comes from its position
     * alone. It is an id, not an ARGB value: a setter that takes a color int needs the color
     * resolved from this id, and given the raw number it would paint an unrelated color.
     */
    public final static int black = 2131034133;
    public final static int bright_foreground_disabled_material_dark = 2131034134;
    public final static int bright_foreground_disabled_material_light = 2131034135;
    public final static int bright_foreground_inverse_material_dark = 2131034136;
    public final static int bright_foreground_inverse_material_light = 2131034137;
    public final static int bright_foreground_material_dark = 2131034138;
    public final static int bright_foreground_material_light = 2131034139;
    public final static int button_material_dark = 2131034140;
    public final static int button_material_light = 2131034141;
    /**
     * These three camel-case names are referred to exactly as written; Java names are
     * case-sensitive, so a lowercase spelling names no field here.
     */
    public final static int colorAccent = 2131034142;
    public final static int colorPrimary = 2131034143;
    public final static int colorPrimaryDark = 2131034144;
    public final static int common_action_bar_splitter = 2131034145;
    public final static int common_bg = 2131034146;
    public final static int common_black_color = 2131034147;
    public final static int common_desc_text = 2131034148;
    /**
     * Variants ending in _dark and _light are not always next to each other. This field is
     * 2131034149 and common_google_signin_btn_text_light is 2131034154, five apart because four
     * _dark_ variants sit between them. Each id must be looked up by name and never derived from
     * its counterpart by arithmetic.
     */
    public final static int common_google_signin_btn_text_dark = 2131034149;
    public final static int common_google_signin_btn_text_dark_default = 2131034150;
    public final static int common_google_signin_btn_text_dark_disabled = 2131034151;
    public final static int common_google_signin_btn_text_dark_focused = 2131034152;
    public final static int common_google_signin_btn_text_dark_pressed = 2131034153;
    public final static int common_google_signin_btn_text_light = 2131034154;
    public final static int common_google_signin_btn_text_light_default = 2131034155;
    public final static int common_google_signin_btn_text_light_disabled = 2131034156;
    public final static int common_google_signin_btn_text_light_focused = 2131034157;
    public final static int common_google_signin_btn_text_light_pressed = 2131034158;
    public final static int common_green_color = 2131034159;
    public final static int common_hint_text = 2131034160;
    public final static int common_line_color = 2131034161;
    public final static int common_normal_text = 2131034162;
    public final static int common_orgin_color = 2131034163;
    public final static int common_plus_signin_btn_text_dark = 2131034164;
    public final static int common_plus_signin_btn_text_dark_default = 2131034165;
    public final static int common_plus_signin_btn_text_dark_disabled = 2131034166;
    public final static int common_plus_signin_btn_text_dark_focused = 2131034167;
    public final static int common_plus_signin_btn_text_dark_pressed = 2131034168;
    public final static int common_plus_signin_btn_text_light = 2131034169;
    public final static int common_plus_signin_btn_text_light_default = 2131034170;
    public final static int common_plus_signin_btn_text_light_disabled = 2131034171;
    public final static int common_plus_signin_btn_text_light_focused = 2131034172;
    public final static int common_plus_signin_btn_text_light_pressed = 2131034173;
    public final static int common_toolbar_bg = 2131034174;
    public final static int dim_foreground_disabled_material_dark = 2131034175;
    public final static int dim_foreground_disabled_material_light = 2131034176;
    public final static int dim_foreground_material_dark = 2131034177;
    public final static int dim_foreground_material_light = 2131034178;
    public final static int foreground_material_dark = 2131034179;
    public final static int foreground_material_light = 2131034180;
    public final static int global_setting_unit_text = 2131034181;
    public final static int highlighted_text_material_dark = 2131034182;
    public final static int highlighted_text_material_light = 2131034183;
    public final static int hint_foreground_material_dark = 2131034184;
    public final static int hint_foreground_material_light = 2131034185;
    public final static int material_blue_grey_800 = 2131034186;
    public final static int material_blue_grey_900 = 2131034187;
    public final static int material_blue_grey_950 = 2131034188;
    public final static int material_deep_teal_200 = 2131034189;
    public final static int material_deep_teal_500 = 2131034190;
    /**
     * Numeric suffixes are ordered as text, not as numbers: material_grey_50 (2131034193) comes
     * after material_grey_300 (2131034192). The ids therefore cannot be used to rank these shades
     * from light to dark.
     */
    public final static int material_grey_100 = 2131034191;
    public final static int material_grey_300 = 2131034192;
    public final static int material_grey_50 = 2131034193;
    public final static int material_grey_600 = 2131034194;
    public final static int material_grey_800 = 2131034195;
    public final static int material_grey_850 = 2131034196;
    public final static int material_grey_900 = 2131034197;
    public final static int phote_desc_menu_bg = 2131034198;
    public final static int photo_menu_item_text = 2131034199;
    public final static int place_autocomplete_prediction_primary_text = 2131034200;
    public final static int place_autocomplete_prediction_primary_text_highlight = 2131034201;
    public final static int place_autocomplete_prediction_secondary_text = 2131034202;
    public final static int place_autocomplete_search_hint = 2131034203;
    public final static int place_autocomplete_search_text = 2131034204;
    public final static int place_autocomplete_separator = 2131034205;
    public final static int primary_dark_material_dark = 2131034206;
    public final static int primary_dark_material_light = 2131034207;
    public final static int primary_material_dark = 2131034208;
    public final static int primary_material_light = 2131034209;
    public final static int primary_text_default_material_dark = 2131034210;
    public final static int primary_text_default_material_light = 2131034211;
    public final static int primary_text_disabled_material_dark = 2131034212;
    public final static int primary_text_disabled_material_light = 2131034213;
    public final static int recommon_item_text = 2131034214;
    public final static int ripple_material_dark = 2131034215;
    public final static int ripple_material_light = 2131034216;
    public final static int secondary_text_default_material_dark = 2131034217;
    public final static int secondary_text_default_material_light = 2131034218;
    public final static int secondary_text_disabled_material_dark = 2131034219;
    public final static int secondary_text_disabled_material_light = 2131034220;
    public final static int switch_thumb_disabled_material_dark = 2131034221;
    public final static int switch_thumb_disabled_material_light = 2131034222;
    public final static int switch_thumb_material_dark = 2131034223;
    public final static int switch_thumb_material_light = 2131034224;
    public final static int switch_thumb_normal_material_dark = 2131034225;
    public final static int switch_thumb_normal_material_light = 2131034226;
    /**
     * The three time_alert_btn_ ids are consecutive, 2131034227 to 2131034229, but nothing in this
     * class groups them. Code that needs all three must list them one by one.
     */
    public final static int time_alert_btn_close = 2131034227;
    public final static int time_alert_btn_red = 2131034228;
    public final static int time_alert_btn_save = 2131034229;
    public final static int transparent = 2131034230;
    /**
     * transparent_10 to transparent_70 take consecutive ids 2131034231 to 2131034236. The number
     * in each name is not read anywhere in this class and has no link to the id, so transparent_35
     * is 2131034235 only by position.
     */
    public final static int transparent_10 = 2131034231;
    public final static int transparent_15 = 2131034232;
    public final static int transparent_20 = 2131034233;
    public final static int transparent_30 = 2131034234;
    public final static int transparent_35 = 2131034235;
    public final static int transparent_70 = 2131034236;
    /**
     * These sixteen socialize entries run from 2131034237 to 2131034252 and form one unbroken
     * block only because their names sit together in this listing. A range test on ids is not a
     * reliable way to tell whether a color belongs to the group.
     */
    public final static int umeng_socialize_color_group = 2131034237;
    public final static int umeng_socialize_comments_bg = 2131034238;
    public final static int umeng_socialize_divider = 2131034239;
    public final static int umeng_socialize_edit_bg = 2131034240;
    public final static int umeng_socialize_grid_divider_line = 2131034241;
    public final static int umeng_socialize_list_item_bgcolor = 2131034242;
    public final static int umeng_socialize_list_item_textcolor = 2131034243;
    public final static int umeng_socialize_shareactivity = 2131034244;
    public final static int umeng_socialize_shareactivitydefault = 2131034245;
    public final static int umeng_socialize_text_friends_list = 2131034246;
    public final static int umeng_socialize_text_share_content = 2131034247;
    public final static int umeng_socialize_text_time = 2131034248;
    public final static int umeng_socialize_text_title = 2131034249;
    public final static int umeng_socialize_text_ucenter = 2131034250;
    public final static int umeng_socialize_ucenter_bg = 2131034251;
    public final static int umeng_socialize_web_bg = 2131034252;
    public final static int use_desc_btn_text = 2131034253;
    /**
     * The wallet_ block covers fifteen ids, 2131034254 to 2131034268, and its dark and light
     * variants are not paired for every name. wallet_bright_foreground_disabled_holo_light and
     * wallet_primary_text_holo_light have no dark match, and wallet_secondary_text_holo_dark has
     * no light one, so callers must not assume a counterpart exists.
     */
    public final static int wallet_bright_foreground_disabled_holo_light = 2131034254;
    public final static int wallet_bright_foreground_holo_dark = 2131034255;
    public final static int wallet_bright_foreground_holo_light = 2131034256;
    public final static int wallet_dim_foreground_disabled_holo_dark = 2131034257;
    public final static int wallet_dim_foreground_holo_dark = 2131034258;
    public final static int wallet_dim_foreground_inverse_disabled_holo_dark = 2131034259;
    public final static int wallet_dim_foreground_inverse_holo_dark = 2131034260;
    public final static int wallet_highlighted_text_holo_dark = 2131034261;
    public final static int wallet_highlighted_text_holo_light = 2131034262;
    public final static int wallet_hint_foreground_holo_dark = 2131034263;
    public final static int wallet_hint_foreground_holo_light = 2131034264;
    public final static int wallet_holo_blue_light = 2131034265;
    public final static int wallet_link_text_light = 2131034266;
    public final static int wallet_primary_text_holo_light = 2131034267;
    public final static int wallet_secondary_text_holo_dark = 2131034268;
    /**
     * white starts the last group, and its transparent variants follow with ids 2131034270 to
     * 2131034273.
     */
    public final static int white = 2131034269;
    public final static int white_transparent_30 = 2131034270;
    public final static int white_transparent_50 = 2131034271;
    public final static int white_transparent_70 = 2131034272;
    /**
     * This is the largest id in the class. Any int above 2131034273 or below 2131034112 matches
     * none of the colors here.
     */
    public final static int white_transparnet = 2131034273;
}
