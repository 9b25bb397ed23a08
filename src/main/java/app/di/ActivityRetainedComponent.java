/*
 * Forms the activity-retained level of a Hilt dependency graph: it keeps the singleton graph,
 * lazily creates and caches one retained lifecycle object, and hands out builders for activity
 * components. Every activity component built here receives both the singleton graph and this
 * retained component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Retained component that holds a shared state provider.
 */
public final class ActivityRetainedComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent,
    dagger.hilt.android.components.ActivityRetainedComponent {
  public final SingletonComponentImpl singletonImpl;
  public final Provider defaultProvider;
  public final ActivityRetainedComponent self = this;

  public ActivityRetainedComponent(SingletonComponentImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
    // DoubleCheck memoizes the provider, so the first get() creates the lifecycle object and every
    // later call returns that same instance.
    this.defaultProvider = DoubleCheck.provider(new DefaultStateProvider());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) defaultProvider.get();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(android.app.Activity activity) {
        // The activity argument is ignored; returning this keeps the builder chainable before
        // build().
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        // Each build() call creates a new activity component, passing it the singleton graph and
        // self.
        return new ActivityComponentImpl(singletonImpl, self);
      }
    };
  }
}
