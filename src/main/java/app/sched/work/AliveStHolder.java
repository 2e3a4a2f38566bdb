/*
 * Keeps one static AliveStWork callback reachable through the singleton; it reads null until some
 * code assigns the public field.
 */
package app.sched.work;

import com.tz.gg.appproxy.wk.AliveStWork;

/**
 * Holds the shared {@link AliveStWork.Callback}.
 */
public final class AliveStHolder {
    public static final AliveStHolder INSTANCE = new AliveStHolder();
    public static AliveStWork.Callback callback;

    public final AliveStWork.Callback getCallback() {
        return callback;
    }
}
