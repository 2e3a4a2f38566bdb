package app.bottomnav.api.tab.model;

import androidx.fragment.app.Fragment;

import deps.api.core.function.Provider;

/**
 * A tab of the home screen's bottom bar.
 */
public abstract class BaseNavTab {

    public abstract int getType();

    public abstract String getTag();

    public abstract int getIconRes();

    public abstract void onClick();

    /**
     * The page of the tab; when this is null or yields null, {@link #createFragment()} is asked.
     */
    public abstract Provider<Fragment> getFragmentProvider();

    public abstract Fragment createFragment();

    public boolean isVisible() {
        return true;
    }
}
