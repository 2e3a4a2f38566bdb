package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.sched.core.SdkLogger;

/**
 * Updates the mmc config. There is no config server here: the run fetches nothing, logs and succeeds.
 */
public class SdkMMCWork extends Worker {

    public SdkMMCWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        SdkLogger.INSTANCE.getLogger().info("run mmc update");
        return Result.success();
    }
}
