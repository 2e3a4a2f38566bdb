/*
 * Holds four int state constants, assigned in a static initializer.
 */
package app.sched.core;

public class StateFlags {
    public static final int NONE;
    public static final int ENQUEUED;
    public static final int RUNNING;
    public static final int DONE;

    static {
        NONE = 0;
        ENQUEUED = 17;
        RUNNING = 12;
        DONE = 18;
    }
}
