/*
 * Looks up the header layout's four FloatMenuView children by id once, at construction, so callers
 * reach them as final fields without searching the view tree again.
 */
package app.wifi.connect.res.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mckj.vest.connectwifi.widget.FloatMenuView;

import net.hxrandroidds.yvuctspower.R;

/**
 * Binding of the layout wifi_connect_include_red_envelope_header, as the data-binding generator
 * would make it.
 */
public class RedEnvelopeHeaderBinding extends ViewDataBinding {
    public final FloatMenuView gold1View;
    public final FloatMenuView gold2View;
    public final FloatMenuView gold3View;
    public final FloatMenuView gold4View;

    public RedEnvelopeHeaderBinding(View root) {
        super(root);
        // findViewById returns null when the root has no view with that id, and the field then
        // stays null.
        gold1View = root.findViewById(R.id.gold1View);
        gold2View = root.findViewById(R.id.gold2View);
        gold3View = root.findViewById(R.id.gold3View);
        gold4View = root.findViewById(R.id.gold4View);
    }
}
