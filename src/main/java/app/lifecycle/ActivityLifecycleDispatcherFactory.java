/*
 * Supplies the initializer for the dispatcher's lazy singleton. Each invoke builds a new
 * dispatcher, but the lazy holder keeps only the first result, so one shared stateless INSTANCE is
 * enough.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityLifecycleDispatcherFactory extends Lambda<ActivityLifecycleDispatcher>
    implements Function0<ActivityLifecycleDispatcher> {
  public static final ActivityLifecycleDispatcherFactory
      INSTANCE;
  static {
    INSTANCE = new ActivityLifecycleDispatcherFactory();
  }

  public ActivityLifecycleDispatcherFactory() {
    super(0);
  }

  @Override
  public final ActivityLifecycleDispatcher invoke() {
    return new ActivityLifecycleDispatcher();
  }
}
