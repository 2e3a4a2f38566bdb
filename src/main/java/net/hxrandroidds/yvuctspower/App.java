/*
 * The application entry point. In onCreate it sets up MMKV storage, the app-wide context holder,
 * forwarding of activity lifecycle events, analytics, routing and the background work. It also
 * supplies WorkManager's default configuration when asked. The nested TrackAgent is the analytics
 * sink added to EventDispatcher and forwards each event to TrackManager.
 */
package net.hxrandroidds.yvuctspower;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.proxy.sched.event.AnalyticsAgent;
import com.tencent.mmkv.MMKV;
import com.vimedia.track.TrackManager;

import java.util.Collections;
import java.util.Map;

import app.core.lib.platform.context.holder.AppContextHolder;
import app.lifecycle.ActivityLifecycleDispatcher;
import app.nav.tab.config.NavTabRegistry;
import app.sched.core.EventDispatcher;
import app.sched.work.WorkScheduler;
import app.tracking.NewUserStore;

/**
 * Sets the program going. WorkManager initialises on demand from the configuration given here.
 */
public class App extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        // The holder must be filled before anything calls EntranceManager's getInstance, which
        // takes its context from this holder.
        AppContextHolder.holder.init(this);
        registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher.companion.getInstance());
        // From here on, events dispatched through EventDispatcher also reach TrackManager.
        EventDispatcher.INSTANCE.addDelegate(new TrackAgent());
        ARouter.init(this);
        NewUserStore store = NewUserStore.Companion.getInstance();
        // A stored time of 0 means no first-launch time has been recorded yet, so the first launch
        // stores the current time and later launches keep it.
        if (store.getNewUserTime() == 0) {
            store.setNewUserTime(System.currentTimeMillis());
        }
        WorkScheduler scheduler = WorkScheduler.INSTANCE;
        // init runs before any of the enqueue calls that follow.
        scheduler.init();
        scheduler.enqueueOlCfg(5);
        scheduler.enqueueConfigUpdate(10);
        scheduler.enqueueConfigDog(60);
        scheduler.enqueueMmc(120);
        scheduler.enqueueDailyAlive(300);
        scheduler.enqueueAliveRep(30);
        // The tabs are registered here, before any activity is created, so MainActivity finds them
        // when it builds its bar.
        NavTabRegistry.INSTANCE.registerTabs();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /**
     * Forwards every analytics event to the tracking service.
     */
    public static final class TrackAgent implements AnalyticsAgent {

        @Override
        public void onEvent(String event, Map<String, String> map) {
            TrackManager.getInstance().event(event, map);
        }

        @Override
        public void onEventOnly(String event) {
            // Sends an empty parameter map, so TrackManager gets the same call shape as in
            // onEvent.
            TrackManager.getInstance().event(event, Collections.emptyMap());
        }
    }
}
