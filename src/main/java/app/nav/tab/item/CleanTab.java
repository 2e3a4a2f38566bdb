/*
 * Defines the clean tab, which records nav_clean_click on click, routes to /v_cl/fragment/home,
 * and starts a clean check whenever createFragment is called. It hides itself when the tab list
 * reports its type at index 4 through 8.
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
import app.common.base.clean.task.check.CleanChecker;
import support.collect.ListUtils;

public final class CleanTab extends BaseNavTab {

    @Override
    public int getType() {
        return 300;
    }

    @Override
    public String getTag() {
        return "";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_clean;
    }

    @Override
    public void onClick() {
        EventDispatcher.INSTANCE.onEventOnly("nav_clean_click");
    }

    @Override
    public Provider<Fragment> getFragmentProvider() {
        return new RouteSource("/v_cl/fragment/home");
    }

    public final void runCleanCheck() {
        CleanChecker.getInstance().check(2);
    }

    @Override
    public Fragment createFragment() {
        // The check runs before the null return, so callers get the side effect even though no
        // fragment comes back.
        runCleanCheck();
        return null;
    }


    @Override
    public boolean isVisible() {
        // tab 位置落在这些位置上时不显示
        int index = TabHolder.manager.getTabs().getTabIndex(getType());
        // Example: an index of 3 keeps the tab visible, while 6 hides it.
        List<Integer> hiddenIndexes = ListUtils.asList(new Integer[]{4, 5, 6, 7, 8});
        return !hiddenIndexes.contains(index);
    }
}
