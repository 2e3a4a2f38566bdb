package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.sched.core.SdkLogger;

/**
 * Watches that the ad config is kept up to date. There is no config server here: the run fetches nothing, logs and succeeds.
 */
public class SdkConfigDogWork extends Worker {

    public SdkConfigDogWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        SdkLogger.INSTANCE.getLogger().info("run config dog");
        return Result.success();
    }
}
