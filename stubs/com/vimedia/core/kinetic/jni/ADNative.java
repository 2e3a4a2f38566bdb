/*
 * Stand-in for the ad SDK's native bridge (com.vimedia.core.kinetic.jni), whose library is not
 * served: each call logs its arguments to android.util.Log under the tag "ADNative".
 */
package com.vimedia.core.kinetic.jni;

import android.util.Log;

public class ADNative {

    public static void nativeLockStatusChange(int id, int lockStatus) {
        Log.i("ADNative", "nativeLockStatusChange id=" + id + " lockStatus=" + lockStatus);
    }

    public static void nativeSetSourceItemStatus(int id, int status) {
        Log.i("ADNative", "nativeSetSourceItemStatus id=" + id + " status=" + status);
    }

    public static void nativeEventChanged(String json) {
        Log.i("ADNative", "nativeEventChanged " + json);
    }
}
