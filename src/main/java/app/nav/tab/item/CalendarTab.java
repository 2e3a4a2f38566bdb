/*
 * Defines the calendar tab: type 600, an empty tag, the calendar selector icon, the
 * nav_calendar_click event on click, and the route /calendar/home/fragment as its page.
 */
package app.nav.tab.item;

import androidx.fragment.app.Fragment;

import app.sched.core.EventDispatcher;
import app.common.base.module.route.RouteSource;
import net.hxrandroidds.yvuctspower.R;
import deps.api.core.function.Provider;
import app.bottomnav.api.tab.model.BaseNavTab;

/**
 * 日历
 */
public final class CalendarTab extends BaseNavTab {

    @Override
    public int getType() {
        return 600;
    }

    @Override
    public String getTag() {
        return "";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_calendar;
    }

    @Override
    public void onClick() {
        EventDispatcher.INSTANCE.onEventOnly("nav_calendar_click");
    }

    @Override
    public Provider<Fragment> getFragmentProvider() {
        return new RouteSource("/calendar/home/fragment");
    }

    @Override
    public Fragment createFragment() {
        // Returns null; of the two page hooks, only the route provider above yields a page for
        // this tab.
        return null;
    }


}
