/*
 * Holds six int keys, 2131296256 to 2131296261, naming integer resources. The numbers they stand
 * for are read at runtime, for example with Resources.getInteger.
 */
package com.lorlenex.zitech125;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131296256;
    public static final int abc_config_activityShortDur = 2131296257;
    public static final int abc_max_action_buttons = 2131296258;
    public static final int cancel_button_image_alpha = 2131296259;
    public static final int google_play_services_version = 2131296260;
    public static final int status_bar_notification_info_maxnum = 2131296261;

    public R$integer() {
    }
}
