/*
 * Fans analytics events out to a static copy-on-write list of delegates, in the order they were
 * registered. The static dispatch method and the singleton share that one list, so both forward
 * every event to the same delegates. A delegate is added only if no registered delegate's class
 * accepts it as an instance.
 */
package app.sched.core;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.base.lib.core.util.log.LogUtil;
import com.proxy.sched.event.AnalyticsAgent;

/**
 * Forwards events to every registered delegate.
 */
public final class EventDispatcher implements AnalyticsAgent {
    public static final EventDispatcher INSTANCE = new EventDispatcher();
    public static final List<AnalyticsAgent> delegates = new CopyOnWriteArrayList<>();

    public static final void dispatch(String event, Map<String, String> map) {
        INSTANCE.onEvent(event, map);
    }

    @Override
    public void onEvent(String event, Map<String, String> map) {
        // The copy-on-write iterator walks a snapshot, so a delegate added during dispatch
        // receives only later events.
        Iterator<AnalyticsAgent> it = delegates.iterator();
        while (it.hasNext()) {
            it.next().onEvent(event, map);
        }
    }

    public final void addDelegate(AnalyticsAgent analyticsAgent) {
        // a delegate of an already registered delegate's class is rejected
        Iterator<AnalyticsAgent> it = delegates.iterator();
        AnalyticsAgent existing;
        while (true) {
            if (!it.hasNext()) {
                existing = null;
                break;
            }
            existing = it.next();
            // isInstance also matches subclasses, so an agent whose class extends a registered
            // delegate's class is turned away as well.
            if (existing.getClass().isInstance(analyticsAgent)) {
                break;
            }
        }
        if (existing != null) {
            LogUtil.log("event agent was exists. " + analyticsAgent.getClass() + '}');
        } else {
            delegates.add(analyticsAgent);
        }
    }

    @Override
    public void onEventOnly(String event) {
        Iterator<AnalyticsAgent> it = delegates.iterator();
        while (it.hasNext()) {
            it.next().onEventOnly(event);
        }
    }
}
