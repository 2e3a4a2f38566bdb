/*
 * Writes messages at debug level to Android's log under a caller-given tag.
 */
package app.wifi.lifecycle.log;

import android.util.Log;

public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public final void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
