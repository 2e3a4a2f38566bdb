package com.proxy.sched.exec;

import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Runs each task on the given Rx scheduler.
 */
public final class ScheduleObserver implements Executor {
    public final Scheduler scheduler;

    public ScheduleObserver(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void execute(Runnable command) {
        scheduler.scheduleDirect(command);
    }
}
