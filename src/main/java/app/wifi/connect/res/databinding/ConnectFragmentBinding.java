package app.wifi.connect.res.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import net.hxrandroidds.yvuctspower.R;

/**
 * Binding of the layout wifi_connect_fragment, as the data-binding generator would make it.
 */
public class ConnectFragmentBinding extends ViewDataBinding {
    public final FrameLayout headerLayout;

    public ConnectFragmentBinding(View root) {
        super(root);
        headerLayout = root.findViewById(R.id.headerLayout);
    }
}
