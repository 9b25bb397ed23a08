/*
 * Collects the saved state handle that Hilt supplies for one view model and turns it into a
 * ViewModelComponentImpl that also carries the singleton and activity-retained components. Hilt's
 * factory calls the setters and then build(). build() reads whatever savedStateHandle holds at
 * that moment, null included, so the setter must come first.
 */
package builder;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponent;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one view-model component per view model, around the handle HiltViewModelFactory passes in.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final int kind;
  public final SingletonComponentImpl singletonImpl;
  public final ActivityRetainedComponent activityRetainedImpl;
  public final boolean flag;
  public SavedStateHandle savedStateHandle;
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(int kind, SingletonComponentImpl singletonImpl,
      ActivityRetainedComponent activityRetainedImpl, boolean flag) {
    this.kind = kind;
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.flag = flag;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // Replaces any earlier handle; returning this lets the calls chain.
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Every call makes a new component, so each view model gets its own handle while sharing the
    // parent components.
    return new ViewModelComponentImpl(singletonImpl, activityRetainedImpl, savedStateHandle);
  }
}
