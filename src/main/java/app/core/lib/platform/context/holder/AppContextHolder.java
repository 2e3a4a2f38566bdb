package app.core.lib.platform.context.holder;

import android.app.Application;
import android.content.Context;

/**
 * The one place that keeps the application; App fills it first thing in onCreate. The other
 * holder names of the code read through it.
 */
public final class AppContextHolder {
    public static final AppContextHolder holder = new AppContextHolder();
    private Application application;

    public final void init(Application application) {
        this.application = application;
    }

    public final Context getContext() {
        return application;
    }

    public final Application getApplication() {
        return application;
    }
}
