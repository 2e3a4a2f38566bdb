/*
 * Adapts an RxJava Scheduler to java.util.concurrent.Executor, so code that expects an Executor
 * runs its tasks on that scheduler.
 */
package com.proxy.sched.exec;

import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Runs each task on the given Rx scheduler.
 */
public final class SchedulerExecutor implements Executor {
    public final Scheduler scheduler;

    public SchedulerExecutor(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void execute(Runnable command) {
        // The returned Disposable is dropped, so a task cannot be cancelled through this executor.
        scheduler.scheduleDirect(command);
    }
}
