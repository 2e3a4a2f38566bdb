package app.base.kit.util.context.holder;

import android.app.Application;

import app.core.lib.platform.context.holder.AppContextHolder;

/**
 * Reads the application from the one holder.
 */
public final class AppHolder {

    public static Application get() {
        return AppContextHolder.holder.getApplication();
    }
}
