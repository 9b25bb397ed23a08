package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

/**
 * Supplies a new retained state on each call.
 */
public final class DefaultStateProvider implements Provider {
  @Override
  public final Object get() {
    // Returns a new instance on every call. Any sharing comes from the wrapper.
    return new RetainedLifecycleImpl();
  }

}
