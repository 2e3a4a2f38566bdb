/*
 * A WorkManager worker that dispatches the sdk_app_alive event, stamped with the current time as
 * formatted by WorkScheduler, and reports success.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Calendar;
import java.util.Collections;

import app.sched.core.EventDispatcher;
import app.sched.work.WorkScheduler;

/**
 * Sends the daily alive report.
 */
public class AppAliveWork extends Worker {

    public AppAliveWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        EventDispatcher.dispatch("sdk_app_alive",
                Collections.singletonMap("time", WorkScheduler.formatTime(Calendar.getInstance())));
        // Success is returned without checking the dispatch, so WorkManager does not retry this
        // run.
        return Result.success();
    }
}
