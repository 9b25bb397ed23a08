package app.di;

import component.ComponentEntryPoint;
import provider.Provider;
import provider.ScopedProvider;

/**
 * Retained component that holds a shared state provider.
 */
public final class ActivityRetainedComponent implements dagger.hilt.android.internal.managers.a_2,
    dagger.hilt.android.internal.managers.f_2, ComponentEntryPoint {
  public final AppComponent3 singletonImpl;
  public final Provider defaultProvider;
  public final ActivityRetainedComponent self = this;

  public ActivityRetainedComponent(AppComponent3 singletonImpl) {
    this.singletonImpl = singletonImpl;
    // Wrapped once per component, so every reader of defaultProvider shares this one provider.
    this.defaultProvider = ScopedProvider.of(new DefaultStateProvider());
  }

}
