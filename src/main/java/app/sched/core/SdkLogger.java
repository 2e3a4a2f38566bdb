/*
 * Gives the scheduling code one shared logger, tagged sdk, that writes debug and info lines to
 * Android's log. It also offers a check of whether the held application is debuggable.
 */
package app.sched.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.core.lib.platform.context.holder.AppContextHolder;

/**
 * The scheduling SDK's logger, writing to android.util.Log.
 */
public final class SdkLogger {
    public static final SdkLogger INSTANCE = new SdkLogger();
    private final Logger logger = new Logger("sdk");

    public final Logger getLogger() {
        return logger;
    }

    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public final void debug(String msg) {
            Log.d(tag, msg);
        }

        public final void info(String msg) {
            Log.i(tag, msg);
        }
    }

    public static final class Config {
        /**
         * The app's debuggable flag; false before the application is set.
         */
        public static boolean isDebug() {
            Context ctx = AppContextHolder.holder.getContext();
            // A non-zero result after masking the flags with FLAG_DEBUGGABLE means a debuggable
            // build. AppEnv.debug reads this once, when its class loads, so it stays false if
            // AppEnv loads before the application is set.
            return ctx != null && (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }
}
