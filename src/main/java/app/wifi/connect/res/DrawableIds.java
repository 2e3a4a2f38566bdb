/*
 * Re-exports four drawable resource ids from the generated R class as constants, so the connect
 * screen's code reaches them through this class instead of through R.
 */
package app.wifi.connect.res;

import net.hxrandroidds.yvuctspower.R;

/**
 * Drawables of the connect screen.
 */
public final class DrawableIds {
    public static final int wifi_connect_icon_wechat_speed = R.drawable.wifi_connect_icon_wechat_speed;
    public static final int wifi_connect_icon_video_speed = R.drawable.wifi_connect_icon_video_speed;
    public static final int wifi_connect_icon_game_speed = R.drawable.wifi_connect_icon_game_speed;
    public static final int wifi_connect_icon_phone_speed = R.drawable.wifi_connect_icon_phone_speed;
}
