/*
 * Defines the answer tab: type 1200, an empty tag, the answer selector icon, a click event named
 * Z_nav_home_click, and the route /answer/fragment/home as its page source.
 */
package app.nav.tab.item;

import androidx.fragment.app.Fragment;

import app.sched.core.EventDispatcher;
import app.common.base.module.route.RouteSource;
import net.hxrandroidds.yvuctspower.R;
import deps.api.core.function.Provider;
import app.bottomnav.api.tab.model.BaseNavTab;

/**
 * 答题
 */
public final class AnswerTab extends BaseNavTab {

    @Override
    public int getType() {
        return 1200;
    }

    @Override
    public String getTag() {
        return "";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_answer;
    }

    @Override
    public void onClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_nav_home_click");

    }

    @Override
    public Provider<Fragment> getFragmentProvider() {
        return new RouteSource("/answer/fragment/home");
    }

    @Override
    public Fragment createFragment() {
        // Returns null; of the two page hooks, only the route provider yields a page here.
        return null;
    }

}
