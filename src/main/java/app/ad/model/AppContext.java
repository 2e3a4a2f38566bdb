package app.ad.model;

import android.app.Application;

import app.core.lib.platform.context.holder.AppContextHolder;
import app.stats.AppSettings;

/**
 * The ad layer's view of the app: its application, whether ads are on, and the pause and cancel
 * state of the current ad.
 */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();
    private boolean paused;
    private boolean cancelled;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public final Application getApplication() {
        return AppContextHolder.holder.getApplication();
    }

    /**
     * Ads are on unless the app's settings turn them off.
     */
    public final boolean isAdEnabled() {
        return AppSettings.Companion.getInstance().kv.decodeBool("app:ad:enabled", true);
    }

    public final void pauseAd() {
        paused = true;
    }

    public final void resumeAd() {
        paused = false;
    }

    public final void cancelAd() {
        cancelled = true;
    }

    /**
     * Forgets the current ad: neither paused nor cancelled.
     */
    public final void clearAd() {
        paused = false;
        cancelled = false;
    }
}
