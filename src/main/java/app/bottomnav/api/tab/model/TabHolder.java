package app.bottomnav.api.tab.model;

import java.util.ArrayList;

/**
 * Holds the registered bottom tabs, in registration order.
 */
public final class TabHolder {
    public static final TabManager manager = new TabManager();

    public static final class TabManager {
        private final TabList tabs = new TabList();

        public final TabList getTabs() {
            return tabs;
        }
    }

    public static final class TabList extends ArrayList<BaseNavTab> {

        /**
         * The position of the tab of this type, -1 if none is registered.
         */
        public final int getTabIndex(int type) {
            for (int i = 0; i < size(); i++) {
                if (get(i).getType() == type) {
                    return i;
                }
            }
            return -1;
        }
    }
}
