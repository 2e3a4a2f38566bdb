package com.base.lib.core.util.process;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

import com.base.lib.core.app.context.AppContextHolder;

/**
 * Tells which of the app's processes this is.
 */
public final class ProcessType {
    public static final ProcessType INSTANCE = new ProcessType();

    /**
     * This process's name, null when the system does not list it.
     */
    public final String current() {
        Context ctx = AppContextHolder.INSTANCE.getContext();
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * The main process carries the package name; every other process is not main.
     */
    public final boolean isNotMain(String processName) {
        return !AppContextHolder.INSTANCE.getContext().getPackageName().equals(processName);
    }
}
