/*
 * Builds and enqueues one-time WorkManager requests for the SDK's config, alive and mmc jobs. Each
 * job has a fixed unique name and uses the REPLACE policy, so a new request supersedes a pending
 * one of the same name. Every request goes through applyConstraints, which requires a connected
 * network, sets linear backoff and applies the delay in seconds. init should run first to set the
 * disabled flag from the process type; until then the flag is false and enqueue calls go ahead in
 * any process. The alive report path looks up its existing work asynchronously and leaves the
 * decision to AliveEnqueueTask.
 */
package app.sched.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.tz.gg.appproxy.wk.AppAliveWork;
import com.tz.gg.appproxy.wk.OlCfgUpdateWork;
import com.tz.gg.appproxy.wk.SdkConfigDogWork;
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork;
import com.tz.gg.appproxy.wk.SdkMMCWork;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.base.lib.core.app.context.AppContextHolder;
import com.base.lib.core.util.process.ProcessType;
import app.sched.core.SdkLogger;
import com.proxy.sched.exec.SchedulerExecutor;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Schedules the SDK's one-time WorkManager jobs.
 */
public final class WorkScheduler {
    public static final WorkScheduler INSTANCE = new WorkScheduler();
    // when set, nothing is enqueued from this process
    public static boolean disabled;

    /**
     * A static bridge used by AliveEnqueueTask, so the alive request gets the same backoff and
     * delay handling.
     */
    public static final OneTimeWorkRequest.Builder withDelay(WorkScheduler scheduler, OneTimeWorkRequest.Builder builder, long delay) {
        return scheduler.applyConstraints(builder, delay);
    }

    public static final String formatTime(Calendar c) {
        // MONTH is zero-based, hence +1. There is no zero padding: 9:07:03 prints as 9:7:3.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH) + " "
                + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + ":" + c.get(Calendar.SECOND);
    }

    /**
     * Splits milliseconds into h:m:s with no padding; 3,725,000 ms gives 3725 s, 62 min and 1 h,
     * and prints 1:2:5.
     */
    public static final String formatDuration(long millis) {
        long duration = millis / 1000L;
        long minutes = duration / 60L;
        long hours = minutes / 60L;
        return hours + ":" + (minutes - (hours * 60L)) + ":" + (duration - (60L * minutes));
    }

    public final void init() {
        // Only the main process enqueues; any other process sets disabled, and every enqueue
        // method then returns without scheduling.
        disabled = ProcessType.INSTANCE.isNotMain(ProcessType.INSTANCE.current());
    }

    /**
     * Returns the distance between the given second and the current clock second, or the given
     * value when they match: 30 at second 45 gives 15, and 30 at second 30 gives 30.
     */
    public static final int secondsDelta(int seconds) {
        int currentSecond = Calendar.getInstance().get(Calendar.SECOND);
        int delta = Math.abs(seconds - currentSecond);
        return delta > 0 ? delta : seconds;
    }

    public final OneTimeWorkRequest.Builder applyConstraints(OneTimeWorkRequest.Builder builder, long delay) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        builder.setConstraints(constraints);
        // After each failed run, the retry waits 15 seconds times the attempt count.
        builder.setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS);
        // A zero or negative delay leaves no initial delay, so the work may run as soon as its
        // constraints allow.
        if (delay > 0) {
            builder.setInitialDelay(delay, TimeUnit.SECONDS);
        }
        return builder;
    }

    public final Context getContext() {
        return AppContextHolder.INSTANCE.getContext();
    }

    public final void enqueueOlCfg(long seconds) {
        if (!disabled) {
            OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(OlCfgUpdateWork.class), seconds).build();
            // With REPLACE, an unfinished request under this name is cancelled, so repeated calls
            // move the run later instead of stacking copies.
            WorkManager.getInstance(getContext()).enqueueUniqueWork("sdk:ol:cfg", ExistingWorkPolicy.REPLACE, request);
            SdkLogger.INSTANCE.getLogger().info("enqueue olcfg [" + seconds + "s]");
        }
    }

    public final void enqueueConfigDog(long seconds) {
        if (!disabled) {
            OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(SdkConfigDogWork.class), seconds).build();
            WorkManager.getInstance(getContext()).enqueueUniqueWork("sdk:dog:ad", ExistingWorkPolicy.REPLACE, request);
            SdkLogger.INSTANCE.getLogger().info("enqueue config dog [" + seconds + "s]");
        }
    }

    public final void enqueueConfigUpdate(long seconds) {
        if (!disabled) {
            OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(SdkConfigUpdateWork.class), seconds).build();
            WorkManager.getInstance(getContext()).enqueueUniqueWork("sdk:upt:ad", ExistingWorkPolicy.REPLACE, request);
            // This one logs at debug level, while the other enqueue methods log at info.
            SdkLogger.INSTANCE.getLogger().debug("enqueue config update [" + seconds + "s]");
        }
    }

    public final void enqueueMmc(long seconds) {
        if (!disabled) {
            WorkManager instance = WorkManager.getInstance(getContext());
            OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(SdkMMCWork.class), seconds).build();
            instance.enqueueUniqueWork("sdk:mmc", ExistingWorkPolicy.REPLACE, request);
            SdkLogger.INSTANCE.getLogger().info("enqueue mmc update [" + seconds + "s]");
        }
    }

    public final void enqueueDailyAlive(long seconds) {
        if (!disabled) {
            WorkManager instance = WorkManager.getInstance(getContext());
            OneTimeWorkRequest request = applyConstraints(new OneTimeWorkRequest.Builder(AppAliveWork.class), seconds).build();
            instance.enqueueUniqueWork("sdk:app:alive", ExistingWorkPolicy.REPLACE, request);
            SdkLogger.INSTANCE.getLogger().info("enqueue daily alive [" + seconds + "s]");
        }
    }

    public final void enqueueAliveRep(long delaySeconds) {
        if (!disabled) {
            WorkManager instance = WorkManager.getInstance(getContext());
            // The lookup is asynchronous. Its listener runs AliveEnqueueTask through a
            // SchedulerExecutor built on the RxJava io scheduler, so this method returns before
            // anything is enqueued.
            ListenableFuture<List<WorkInfo>> infos = instance.getWorkInfosForUniqueWork("sdk:da:alive");
            AliveEnqueueTask task = new AliveEnqueueTask(infos, delaySeconds, instance);
            infos.addListener(task, new SchedulerExecutor(Schedulers.io()));
        }
    }
}
