package androidx.databinding;

import android.view.View;

import app.wifi.connect.res.databinding.ConnectFragmentBinding;
import app.wifi.connect.res.databinding.RedEnvelopeHeaderBinding;
import net.hxrandroidds.yvuctspower.R;

/**
 * Maps a layout id to its binding, as the data-binding generator would write it into the app
 * (no generator runs in this build, so it is written by hand).
 */
public class DataBinderMapperImpl {

    /**
     * The binding of the layout inflated as view, null for a layout without one.
     */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.wifi_connect_fragment) {
            return new ConnectFragmentBinding(view);
        }
        if (layoutId == R.layout.wifi_connect_include_red_envelope_header) {
            return new RedEnvelopeHeaderBinding(view);
        }
        return null;
    }
}
