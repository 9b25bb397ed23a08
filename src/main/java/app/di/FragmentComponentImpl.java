/*
 * Acts as the per-fragment Hilt component: one object answers for every screen's injector
 * interface, so any fragment can cast its generated component to its own injector type. It holds
 * only the singleton and activity components it was built from. For view models it supplies the
 * same factory-factory the activity component supplies.
 */
package app.di;

import com.fentavel.mypt.module.home.HomeFragmentInjector;
import com.fentavel.mypt.module.home.matting.MattingFragmentInjector;
import com.fentavel.mypt.module.home.photoalbum.PhotoAlbumInjector;
import com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsInjector;
import com.fentavel.mypt.module.home.photoselect.PhotoSelectInjector;
import com.fentavel.mypt.module.home.puzzle.PuzzleComponent;
import com.fentavel.mypt.module.home.stitchimages.StitchImagesComponent;
import com.fentavel.mypt.module.koutu.KouTuComponent;
import com.fentavel.mypt.module.material.MaterialComponent;
import com.fentavel.mypt.module.material.edit.MaterialEditFragmentInjector;
import com.fentavel.mypt.module.mine.MineFragmentInjector;
import com.fentavel.mypt.module.mine.vip.VipFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component that implements the screens' injector entry points.
 */
public final class FragmentComponentImpl implements HomeFragmentInjector, MattingFragmentInjector,
    PhotoAlbumInjector, PictureDetailsInjector, PhotoSelectInjector,
    PuzzleComponent, StitchImagesComponent, KouTuComponent,
    MaterialComponent, MaterialEditFragmentInjector,
    VipFragmentInjector, MineFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
  /**
   * Both references are set only here and never replaced. The component keeps no other state.
   */
  public final SingletonComponentImpl singletonImpl;
  /**
   * Nothing checks that activityImpl.singletonImpl is the same instance as singletonImpl, so the
   * code that builds this must pass a matching pair.
   */
  public final ActivityComponentImpl activityImpl;

  public FragmentComponentImpl(SingletonComponentImpl singletonImpl, ActivityComponentImpl activityImpl
      ) {
    this.singletonImpl = singletonImpl;
    this.activityImpl = activityImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates instead of building a factory of its own.
    // DefaultViewModelFactories.getFragmentFactory reaches this method through the
    // FragmentEntryPoint interface, so fragment view models resolve through the activity's list of
    // keys.
    return activityImpl.getHiltInternalFactoryFactory();
  }

}
