/*
 * Checks that the ActivityLifecycleDispatcher singleton passes each lifecycle event of an activity
 * to every registered callback, in registration order for each event.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleDispatcherTest {

    @Test
    public void forwardsEveryEventOfTheAppsActivitiesToItsCallbacksInOrder() {
        ActivityLifecycleDispatcher dispatcher = ActivityLifecycleDispatcher.companion.getInstance();
        // Both calls return the same instance, so the callbacks registered here are the ones that
        // App's registration feeds.
        assertSame(dispatcher, ActivityLifecycleDispatcher.companion.getInstance());
        List<String> seen = new ArrayList<>();
        // Two callbacks, named 1 and 2, record each event prefixed with their name, so the list
        // shows both which callback ran and in what order.
        for (String name : new String[]{"1", "2"}) {
            dispatcher.registerCallback(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity a, Bundle b) { seen.add(name + "created"); }
                public void onActivityStarted(Activity a) { seen.add(name + "started"); }
                public void onActivityResumed(Activity a) { seen.add(name + "resumed"); }
                public void onActivityPaused(Activity a) { seen.add(name + "paused"); }
                public void onActivityStopped(Activity a) { seen.add(name + "stopped"); }
                public void onActivitySaveInstanceState(Activity a, Bundle b) { seen.add(name + "saved"); }
                public void onActivityDestroyed(Activity a) { seen.add(name + "destroyed"); }
            });
        }
        // App registered the dispatcher: a plain activity's life reaches it
        Robolectric.buildActivity(Activity.class).setup().saveInstanceState(new Bundle()).pause().stop().destroy();
        // Callbacks are cleared before the assertion so the shared singleton does not carry them
        // into other tests, even when the assertion fails.
        dispatcher.callbacks.clear();
        // Each event reaches callback 1 before callback 2; saved falls between resumed and paused
        // because the activity is driven in that order.
        assertEquals(List.of("1created", "2created", "1started", "2started", "1resumed", "2resumed",
                "1saved", "2saved", "1paused", "2paused", "1stopped", "2stopped", "1destroyed", "2destroyed"), seen);
    }
}
