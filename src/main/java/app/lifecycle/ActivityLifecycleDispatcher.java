/*
 * Fans each activity lifecycle event out to a list of registered callbacks, logging the event
 * under the tag "ActivityLifecycle" before forwarding it. Callbacks are added through
 * registerCallback and receive every event in the order they were added. One shared dispatcher is
 * built lazily on the first Companion.getInstance call, and every later call returns that same
 * object.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
  /**
   * Kept in registration order. It is walked with an iterator, so a callback that registers
   * another callback while an event is being forwarded makes the iterator throw
   * ConcurrentModificationException.
   */
  public final List<Application.ActivityLifecycleCallbacks> callbacks = new ArrayList<>();

  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Throws before any logging or forwarding if activity is null; savedInstanceState is passed on
    // unchecked, so callbacks may receive null for it.
    Intrinsics.checkNotNullParameter(activity, "activity");
    app.wifi.lifecycle.log.Logger.INSTANCE.log("ActivityLifecycle",
        "onActivityCreated: activity:" + activity);
    // With no callbacks registered, the event is only logged.
    Iterator<Application.ActivityLifecycleCallbacks> iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      iterator.next().onActivityCreated(activity,
          savedInstanceState);
    }
  }

  public void onActivityStarted(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    app.wifi.lifecycle.log.Logger.INSTANCE.log("ActivityLifecycle",
        "onActivityStarted: activity:" + activity);
    Iterator<Application.ActivityLifecycleCallbacks> iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      iterator.next().onActivityStarted(activity);
    }
  }

  public void onActivityResumed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    app.wifi.lifecycle.log.Logger.INSTANCE.log("ActivityLifecycle",
        "onActivityResumed: activity:" + activity);
    Iterator<Application.ActivityLifecycleCallbacks> iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      iterator.next().onActivityResumed(activity);
    }
  }

  public void onActivityPaused(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    app.wifi.lifecycle.log.Logger.INSTANCE.log("ActivityLifecycle",
        "onActivityPaused: activity:" + activity);
    Iterator<Application.ActivityLifecycleCallbacks> iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      iterator.next().onActivityPaused(activity);
    }
  }

  public void onActivityStopped(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    app.wifi.lifecycle.log.Logger.INSTANCE.log("ActivityLifecycle",
        "onActivityStopped: activity:" + activity);
    Iterator<Application.ActivityLifecycleCallbacks> iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      iterator.next().onActivityStopped(activity);
    }
  }

  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Unlike savedInstanceState in onActivityCreated, outState must be non-null here.
    Intrinsics.checkNotNullParameter(outState, "outState");
    app.wifi.lifecycle.log.Logger.INSTANCE.log("ActivityLifecycle",
        "onActivitySaveInstanceState: activity:" + activity);
    Iterator<Application.ActivityLifecycleCallbacks> iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      iterator.next().onActivitySaveInstanceState(
          activity, outState);
    }
  }

  public void onActivityDestroyed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    app.wifi.lifecycle.log.Logger.INSTANCE.log("ActivityLifecycle",
        "onActivityDestroyed: activity:" + activity);
    Iterator<Application.ActivityLifecycleCallbacks> iterator = this.callbacks.iterator();
    while (iterator.hasNext()) {
      iterator.next().onActivityDestroyed(activity);
    }
  }

  /**
   * Duplicates are not filtered, so a callback registered twice receives every event twice.
   */
  public final void registerCallback(Application.ActivityLifecycleCallbacks
      callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.callbacks.add(callback);
  }

  /**
   * Creates the dispatcher through the factory on the first getValue call and returns that same
   * dispatcher afterwards.
   */
  public static final Lazy<ActivityLifecycleDispatcher>
      instanceHolder;
  public static final Companion companion;
  static {
    companion = new ActivityLifecycleDispatcher.Companion(null);
  }

  static {
    instanceHolder =
        LazyKt.lazy(ActivityLifecycleDispatcherFactory.INSTANCE);
  }

  public static final class Companion {
    public Companion() {}

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Reads instanceHolder, so whichever caller comes first is the one that constructs the
     * dispatcher.
     */
    public final ActivityLifecycleDispatcher resolveInstance() {
      return instanceHolder.getValue();
    }

    public final ActivityLifecycleDispatcher getInstance() {
      return resolveInstance();
    }
  }
}
