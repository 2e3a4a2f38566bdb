/*
 * Stand-in for the ad SDK's utilities (com.vimedia.core.kinetic), which are not served: the clock is
 * the device's elapsed realtime.
 */
package com.vimedia.core.kinetic.common.param;

import android.os.SystemClock;

public class Utils {

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
