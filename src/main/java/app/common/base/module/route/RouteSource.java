package app.common.base.module.route;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import deps.api.core.function.Provider;

/**
 * The page registered under a route path; null when no module registers the path.
 */
public final class RouteSource implements Provider<Fragment> {
    public final String path;

    public RouteSource(String path) {
        this.path = path;
    }

    @Override
    public Fragment get() {
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }
}
