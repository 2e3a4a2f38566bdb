/*
 * Runs as the listener on the WorkInfo lookup that WorkScheduler.enqueueAliveRep starts, so get()
 * reads a result that is already complete. If the first reported WorkInfo is still unfinished, it
 * logs and stops. Otherwise it builds an AliveStWork request with the scheduler's delay and
 * backoff, clears its constraints and enqueues it under the unique name.
 */
package app.sched.work;

import com.google.common.util.concurrent.ListenableFuture;
import com.tz.gg.appproxy.wk.AliveStWork;

import java.util.List;

import app.sched.core.SdkLogger;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import kotlin.collections.CollectionsKt;

/**
 * Enqueues the alive report work unless the previous one has not finished yet.
 */
public final class AliveEnqueueTask implements Runnable {
    public final ListenableFuture<List<WorkInfo>> pendingWorkInfos;
    public final long delaySeconds;
    public final WorkManager workManager;

    public AliveEnqueueTask(ListenableFuture<List<WorkInfo>> pendingWorkInfos, long delaySeconds, WorkManager workManager) {
        this.pendingWorkInfos = pendingWorkInfos;
        this.delaySeconds = delaySeconds;
        this.workManager = workManager;
    }

    @Override
    public void run() {
        try {
            WorkInfo workInfo;
            List<WorkInfo> list = this.pendingWorkInfos.get();
            if (list != null) {
                // Only the first entry is checked; a null or empty list counts as no earlier work,
                // and the request is enqueued.
                workInfo = CollectionsKt.firstOrNull(list);
            } else {
                workInfo = null;
            }
            if (workInfo != null) {
                WorkInfo.State state = workInfo.getState();
                if (!state.isFinished()) {
                    SdkLogger.INSTANCE.getLogger().debug("sdk:da:alive not finish");
                    return;
                }
            }
            OneTimeWorkRequest.Builder builder = WorkScheduler.withDelay(WorkScheduler.INSTANCE,
                    new OneTimeWorkRequest.Builder(AliveStWork.class), this.delaySeconds);
            // This replaces the connected-network requirement set by withDelay, so this work does
            // not wait for connectivity.
            builder.setConstraints(Constraints.NONE);
            OneTimeWorkRequest request = builder.build();
            // REPLACE would cancel an unfinished earlier request, but when the first entry is
            // unfinished the state check has already returned.
            this.workManager.enqueueUniqueWork("sdk:da:alive", ExistingWorkPolicy.REPLACE, request);
            SdkLogger.INSTANCE.getLogger().info("enqueue aliveRep [" + this.delaySeconds + "s]");
        } catch (Throwable e) {
            // Any failure, such as InterruptedException or ExecutionException, ends run() and
            // reaches whatever executes the listener.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions from Future.get() unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
