package app.di;

import activities.HostActivityInjector;
import builder.ViewModelCBuilder;
import com.garvevia.base.base.BaseActivityInjector;
import com.google.common.collect.ImmutableMap;
import com.fentavel.mypt.module.activity.AppActivityInjector;
import component.ComponentEntryPoint;
import entries.ActivityEntryPoint;
import factory.ActivityFactoryEntryPoint;
import factory.ViewModelFactoryHolder;
import provider.ClassKeyMap;
import v4.ActivityInjector;

/**
 * The component Hilt manages.
 */
public final class AppComponent2 implements BaseActivityInjector, ActivityInjector, HostActivityInjector, AppActivityInjector,
                                            ActivityEntryPoint, ActivityFactoryEntryPoint, dagger.hilt.android.internal.managers.i_2,
                                            ComponentEntryPoint {
  public final AppComponent3 singletonImpl;
  public final ActivityRetainedComponent activityRetainedImpl;
  public final AppComponent2 self = this;

  /**
   * Keeps both parents by reference and hands the same pair on to each factory it creates.
   */
  public AppComponent2(AppComponent3 singletonImpl,
      ActivityRetainedComponent activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  public ViewModelFactoryHolder createViewModelFactory() {
    // The keys are the fully qualified names of the 13 classes SwitchingProvider2 builds, in the
    // same order as its ids 0 to 12. The expected size of 13 equals the entry count. A new class
    // needs a key here, a case there and a field in ViewModelComponentImpl.
    return new ViewModelFactoryHolder(new ClassKeyMap(ImmutableMap.<String, Boolean>builderWithExpectedSize(13).put("com.garvevia.base.base.buyvip.n", Boolean.TRUE).put("com.garvevia.base.page.i", Boolean.TRUE).put("com.fentavel.mypt.module.activity.guide.c", Boolean.TRUE).put("com.fentavel.mypt.module.home.j", Boolean.TRUE).put("com.fentavel.mypt.module.koutu.c", Boolean.TRUE).put("com.fentavel.mypt.module.material.edit.i", Boolean.TRUE).put("com.fentavel.mypt.module.material.g", Boolean.TRUE).put("com.fentavel.mypt.module.home.matting.j", Boolean.TRUE).put("com.fentavel.mypt.module.home.photoalbum.o", Boolean.TRUE).put("com.fentavel.mypt.module.home.photoselect.h", Boolean.TRUE).put("com.fentavel.mypt.module.home.photoalbum.picturedetails.d", Boolean.TRUE).put("com.fentavel.mypt.module.home.puzzle.g", Boolean.TRUE).put("com.fentavel.mypt.module.home.stitchimages.i", Boolean.TRUE).a()), 
              new ViewModelCBuilder(20, singletonImpl, activityRetainedImpl, false));
  }

}
