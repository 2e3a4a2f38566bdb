/*
 * Re-exports the connect screen's two layout resource ids from the generated R class as constants.
 */
package app.wifi.connect.res;

import net.hxrandroidds.yvuctspower.R;

/**
 * Layouts of the connect screen.
 */
public final class LayoutIds {
    public static final int wifi_connect_fragment = R.layout.wifi_connect_fragment;
    public static final int wifi_connect_include_red_envelope_header =
            R.layout.wifi_connect_include_red_envelope_header;
}
