/*
 * Writes a message to Android's debug log under the fixed tag LogUtil.
 */
package com.base.lib.core.util.log;

import android.util.Log;

public final class LogUtil {

    public static void log(String msg) {
        Log.d("LogUtil", msg);
    }
}
