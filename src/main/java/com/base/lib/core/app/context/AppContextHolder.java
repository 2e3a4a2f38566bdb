package com.base.lib.core.app.context;

import android.content.Context;

/**
 * Reads the application from the one holder, {@link app.core.lib.platform.context.holder.AppContextHolder}.
 */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    public final Context getContext() {
        return app.core.lib.platform.context.holder.AppContextHolder.holder.getContext();
    }
}
