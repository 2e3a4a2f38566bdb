package com.proxy.sched.state;

/**
 * Judges a state value; handed in by whoever creates a {@link app.sched.core.CheckedCounter}.
 */
public interface StateChecker {
    boolean isCancelled(int state);

    boolean isFinished(int state);

    boolean isTerminal(int state);
}
