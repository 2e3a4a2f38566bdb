/*
 * Defines the red packet tab with type 502, an empty tag and the route /weather/redPack/fragment.
 * It shares the weather selector icon and the nav_weather_click event name with WeatherHomeTab.
 */
package app.nav.tab.item;

import androidx.fragment.app.Fragment;

import app.sched.core.EventDispatcher;
import app.common.base.module.route.RouteSource;
import net.hxrandroidds.yvuctspower.R;
import deps.api.core.function.Provider;
import app.bottomnav.api.tab.model.BaseNavTab;

public final class RedPacketTab extends BaseNavTab {

    @Override
    public int getType() {
        return 502;
    }

    @Override
    public String getTag() {
        return "";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_weather;
    }

    @Override
    public void onClick() {
        EventDispatcher.INSTANCE.onEventOnly("nav_weather_click");
    }

    @Override
    public Provider<Fragment> getFragmentProvider() {
        return new RouteSource("/weather/redPack/fragment");
    }

    @Override
    public Fragment createFragment() {
        // Returns null; only the route provider yields a page for this tab.
        return null;
    }
}
