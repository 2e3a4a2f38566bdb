/*
 * A WorkManager worker that dispatches the sdk_alive_st event, stamped with the current time as
 * formatted by WorkScheduler. It then passes the application context to the callback stored in
 * AliveStHolder, when one is set.
 */
package com.tz.gg.appproxy.wk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Calendar;
import java.util.Collections;

import app.sched.core.EventDispatcher;
import app.sched.work.AliveStHolder;
import app.sched.work.WorkScheduler;

/**
 * Sends the alive report, then hands the run to {@link AliveStHolder}'s callback when one is set.
 */
public class AliveStWork extends Worker {

    public AliveStWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        EventDispatcher.dispatch("sdk_alive_st",
                Collections.singletonMap("time", WorkScheduler.formatTime(Calendar.getInstance())));
        // The callback is read on every run, so one set after scheduling still runs; with none
        // set, only the event goes out.
        Callback callback = AliveStHolder.INSTANCE.getCallback();
        if (callback != null) {
            callback.onAliveSt(getApplicationContext());
        }
        // Success is reported whether or not a callback ran, so WorkManager does not retry a
        // normal run.
        return Result.success();
    }

    public interface Callback {
        void onAliveSt(Context context);
    }
}
