/*
 * Checks that EventDispatcher keeps at most one delegate per class and forwards to it both direct
 * dispatches and events from two tracker singletons. Recorder logs each call as a string, so the
 * order and form of every delivery can be compared in one list.
 */
package app.sched.core;

import static org.junit.Assert.assertEquals;

import com.proxy.sched.event.AnalyticsAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {

    static final class Recorder implements AnalyticsAgent {
        final List<String> events = new ArrayList<>();

        /**
         * The map is appended through its toString, so "e" with {k=v} is logged as "e{k=v}".
         */
        public void onEvent(String event, Map<String, String> map) { events.add(event + map); }

        public void onEventOnly(String event) { events.add(event); }
    }

    @Test
    public void deliversToEachDelegateOnceAndRefusesASecondOfTheSameClass() {
        // delegates is static and shared, so it is emptied before and after.
        EventDispatcher.delegates.clear();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        EventDispatcher.INSTANCE.addDelegate(first);
        EventDispatcher.INSTANCE.addDelegate(second);
        // The second Recorder has the same class as the first, so it is refused and the count
        // stays 1.
        assertEquals(1, EventDispatcher.delegates.size());

        EventDispatcher.dispatch("e", Collections.singletonMap("k", "v"));
        // Both trackers' events are logged as bare names without a map suffix, which shows they
        // reach the delegate through onEventOnly.
        app.stats.EventTracker.INSTANCE.trackCashoutPopButtonCloseClick();
        app.tracking.EventTracker.INSTANCE.onWallpaperPreviewFloatingLockAndDesktopClick();
        assertEquals(List.of("e{k=v}", "cashout_pop_buttonclose_click",
                "Z_wallpaper_preview_floating_lockanddesktop_click"), first.events);
        // The refused delegate receives nothing.
        assertEquals(0, second.events.size());
        EventDispatcher.delegates.clear();
    }
}
