/*
 * A bottom bar tab of type 1 with the home icon selector. A tap fires the nav_main_click event,
 * and its page is the fragment routed at /main/fragment/home.
 */
package app.launcher.nav.tab.config.item;

import androidx.fragment.app.Fragment;

import app.sched.core.EventDispatcher;
import app.common.base.module.route.RouteSource;
import net.hxrandroidds.yvuctspower.R;
import deps.api.core.function.Provider;
import app.bottomnav.api.tab.model.BaseNavTab;

/**
 * 首页
 */
public final class HomeTab extends BaseNavTab {

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getTag() {
        return "";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_home;
    }

    @Override
    public void onClick() {
        EventDispatcher.INSTANCE.onEventOnly("nav_main_click");
    }

    @Override
    public Provider<Fragment> getFragmentProvider() {
        return new RouteSource("/main/fragment/home");
    }

    @Override
    public Fragment createFragment() {
        // Null here leaves the tab without a page whenever the route yields none.
        return null;
    }
}
