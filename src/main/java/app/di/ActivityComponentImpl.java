/*
 * Activity-level dependency component that keeps its singleton and activity-retained parents and
 * passes them on. getHiltInternalFactoryFactory gives the view model factory a set of 13 view
 * model class names, each mapped to TRUE, plus a ViewModelCBuilder over the same parents.
 * fragmentComponentBuilder yields builders whose build() makes a FragmentComponentImpl with this
 * component as its parent. No state is held beyond the two parent references.
 */
package app.di;

import builder.ViewModelCBuilder;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

/**
 * The component Hilt manages.
 */
public final class ActivityComponentImpl implements dagger.hilt.android.components.ActivityComponent,
                                            DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                                            GeneratedComponent {
  public final SingletonComponentImpl singletonImpl;
  public final ActivityRetainedComponent activityRetainedImpl;
  /**
   * Inside the anonymous builder below, this would mean the builder, so build() uses self to reach
   * the component.
   */
  public final ActivityComponentImpl self = this;

  /**
   * Keeps both parents by reference and hands the same pair on to each factory it creates.
   */
  public ActivityComponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponent activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  /**
   * The map and the builder are made anew on every call. buildOrThrow throws
   * IllegalArgumentException if a class name is put twice, so each name may appear only once.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The keys are the fully qualified names of the 13 classes ViewModelSwitchingProvider builds, in the
    // same order as its ids 0 to 12. The expected size of 13 equals the entry count. A new class
    // needs a key here, a case there and a field in ViewModelComponentImpl.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(13).put("com.garvevia.base.base.buyvip.BuyVipViewModel", Boolean.TRUE).put("com.garvevia.base.page.PageViewModel", Boolean.TRUE).put("com.fentavel.mypt.module.activity.guide.GuideViewModel", Boolean.TRUE).put("com.fentavel.mypt.module.home.HomeViewModel", Boolean.TRUE).put("com.fentavel.mypt.module.koutu.KouTuViewModel", Boolean.TRUE).put("com.fentavel.mypt.module.material.edit.MaterialEditViewModel", Boolean.TRUE).put("com.fentavel.mypt.module.material.MaterialViewModel", Boolean.TRUE).put("com.fentavel.mypt.module.home.matting.MattingViewModel", Boolean.TRUE).put("com.fentavel.mypt.module.home.photoalbum.PhotoAlbumViewModel", Boolean.TRUE).put("com.fentavel.mypt.module.home.photoselect.PhotoSelectViewModel", Boolean.TRUE).put("com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsViewModel", Boolean.TRUE).put("com.fentavel.mypt.module.home.puzzle.PuzzleViewModel", Boolean.TRUE).put("com.fentavel.mypt.module.home.stitchimages.StitchImagesViewModel", Boolean.TRUE).buildOrThrow()), 
              new ViewModelCBuilder(20, singletonImpl, activityRetainedImpl, false));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      // The fragment argument is dropped, so the components differ only as instances, never by
      // fragment.
      @Override
      public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
        return this;
      }

      @Override
      public dagger.hilt.android.components.FragmentComponent build() {
        // Each build() call gives a new component whose parent is this activity component.
        return new FragmentComponentImpl(singletonImpl, self);
      }
    };
  }
}
