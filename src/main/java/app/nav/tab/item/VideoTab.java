/*
 * Defines the video tab (type 3), whose page source is gated. In a debug build it calls
 * Toaster.route("tab").go("") and offers no page. Otherwise it checks three TabGate conditions in
 * turn; the first that is true gets its matching TabGate call with argument 5, shows a decoded
 * message and offers no page. Only when none is true and feature flag "4" is set does it return
 * the /open/tab/video route.
 */
package app.nav.tab.item;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.sched.core.EventDispatcher;
import app.sched.core.SdkLogger;
import app.common.base.util.TabGate;
import app.text.decoder.StringDecoder;
import app.common.base.module.route.RouteSource;
import net.hxrandroidds.yvuctspower.R;
import deps.api.core.function.Provider;
import app.bottomnav.api.tab.model.BaseNavTab;
import app.core.lib.platform.context.holder.AppContextHolder;
import app.core.lib.platform.ui.toast.Toaster;
import app.common.base.module.flag.store.FeatureFlags;

public class VideoTab extends BaseNavTab {

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getTag() {
        return "";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_video;
    }

    @Override
    public void onClick() {
        EventDispatcher.INSTANCE.onEventOnly("nav_video_click");
    }


    @Override
    public Provider<Fragment> getFragmentProvider() {
        if (SdkLogger.Config.isDebug()) {
            Toaster.route("tab").go("");
            return null;
        }else {
            // 任一开关命中时提示并且不提供页面
            Context ctx = AppContextHolder.holder.getContext();
            // Order matters: once a gate is true, the later gates are neither checked nor marked.
            if (TabGate.hasPermission(ctx)) {
                TabGate.requestPermission(5);
                Toaster.show(StringDecoder.instance.decodeText369());
                return null;
            }
            if (TabGate.needsPrompt()) {
                TabGate.markPrompted(5);
                Toaster.show(StringDecoder.instance.decodeText6());
                return null;
            }
            if (TabGate.isReady()) {
                TabGate.markReady(5);
                Toaster.show(StringDecoder.instance.decodeText380());
                return null;
            }
            // Example: with all three gates false, any non-null object from getFlag("4") yields
            // the route, while null yields no page.
            Object flag = FeatureFlags.getFlag("4");
            if (flag != null) {
                return new RouteSource("/open/tab/video");
            }
            return null;
        }
    }

    @Override
    public Fragment createFragment() {
        return null;
    }
}
