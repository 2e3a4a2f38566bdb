/*
 * Defines the wifi tab, whose tag is "wifi" rather than empty. It has type 100, logs
 * nav_home_click on click, routes to /v_wi/fragment/home, and hides itself at certain indexes in
 * the tab list.
 */
package app.nav.tab.item;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.sched.core.EventDispatcher;
import app.common.base.module.route.RouteSource;
import net.hxrandroidds.yvuctspower.R;
import deps.api.core.function.Provider;
import app.bottomnav.api.tab.model.BaseNavTab;
import app.bottomnav.api.tab.model.TabHolder;
import support.collect.ListUtils;

public final class WifiTab extends BaseNavTab {

    @Override
    public int getType() {
        return 100;
    }

    @Override
    public String getTag() {
        return "wifi";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_wifi;
    }

    @Override
    public void onClick() {
        EventDispatcher.INSTANCE.onEventOnly("nav_home_click");
    }

    @Override
    public Provider<Fragment> getFragmentProvider() {
        return new RouteSource("/v_wi/fragment/home");
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public boolean isVisible() {
        // tab 位置落在这些位置上时不显示
        int index = TabHolder.manager.getTabs().getTabIndex(getType());
        // Unlike the range in CleanTab, these indexes are scattered: at 9, 12 or 14 the tab is
        // hidden, while 10, 11 or 13 leave it visible.
        List<Integer> hiddenIndexes = ListUtils.asList(new Integer[]{9, 12, 14});
        return !hiddenIndexes.contains(index);
    }
}
