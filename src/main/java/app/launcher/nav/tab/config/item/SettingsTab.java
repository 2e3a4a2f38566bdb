/*
 * A bottom bar tab of type 1000 with the settings icon selector. A tap fires the
 * nav_settings_click event, and its page is the fragment routed at /settings/fragment/home.
 */
package app.launcher.nav.tab.config.item;

import androidx.fragment.app.Fragment;

import app.sched.core.EventDispatcher;
import app.common.base.module.route.RouteSource;
import net.hxrandroidds.yvuctspower.R;
import deps.api.core.function.Provider;
import app.bottomnav.api.tab.model.BaseNavTab;

/**
 * 设置
 */
public final class SettingsTab extends BaseNavTab {

    @Override
    public int getType() {
        return 1000;
    }

    @Override
    public String getTag() {
        return "";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_settings;
    }

    @Override
    public void onClick() {
        EventDispatcher.INSTANCE.onEventOnly("nav_settings_click");
    }

    @Override
    public Provider<Fragment> getFragmentProvider() {
        return new RouteSource("/settings/fragment/home");
    }

    @Override
    public Fragment createFragment() {
        // Null here leaves the tab without a page whenever the route yields none.
        return null;
    }
}
