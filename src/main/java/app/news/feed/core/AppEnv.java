package app.news.feed.core;

import app.sched.core.SdkLogger;

/**
 * The news module's environment.
 */
public final class AppEnv {
    /**
     * The app's debuggable flag.
     */
    public static final boolean debug = SdkLogger.Config.isDebug();
}
