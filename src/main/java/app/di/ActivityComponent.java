package app.di;

import com.garvevia.base.page.PageFragmentInjector;
import com.garvevia.base.page.PageListFragmentInjector;
import com.garvevia.base.page.PagerFragmentInjector;
import com.fentavel.mypt.module.activity.guide.GuideFragmentInjector;
import com.fentavel.mypt.module.home.HomeFragmentInjector;
import com.fentavel.mypt.module.home.matting.MattingFragmentInjector;
import com.fentavel.mypt.module.home.photoalbum.PhotoAlbumFragmentInjector;
import com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsFragmentInjector;
import com.fentavel.mypt.module.home.photoselect.PhotoSelectFragmentInjector;
import com.fentavel.mypt.module.home.puzzle.PuzzleFragmentInjector;
import com.fentavel.mypt.module.home.stitchimages.StitchImagesFragmentInjector;
import com.fentavel.mypt.module.koutu.KouTuFragmentInjector;
import com.fentavel.mypt.module.material.MaterialFragmentInjector;
import com.fentavel.mypt.module.material.edit.MaterialEditFragmentInjector;
import com.fentavel.mypt.module.mine.vip.VipFragmentInjector;
import component.ComponentEntryPoint;
import dialogs.DialogFragmentInjector;
import factory.FragmentFactoryEntryPoint;
import screens.ScreenFragmentInjector;
import widgets.WidgetFragmentInjector;

/**
 * Component that implements the screens' injector entry points.
 */
public final class ActivityComponent implements PageFragmentInjector, PagerFragmentInjector, PageListFragmentInjector,
    GuideFragmentInjector, HomeFragmentInjector, MattingFragmentInjector,
    PhotoAlbumFragmentInjector, PictureDetailsFragmentInjector, PhotoSelectFragmentInjector,
    PuzzleFragmentInjector, StitchImagesFragmentInjector, KouTuFragmentInjector,
    MaterialFragmentInjector, ScreenFragmentInjector, MaterialEditFragmentInjector,
    DialogFragmentInjector, WidgetFragmentInjector, VipFragmentInjector, FragmentFactoryEntryPoint,
    ComponentEntryPoint {
  /**
   * Both references are set only here and never replaced. The component keeps no other state.
   */
  public final AppComponent3 singletonImpl;
  /**
   * Nothing checks that appComponent.singletonImpl is the same instance as singletonImpl, so the
   * code that builds this must pass a matching pair.
   */
  public final AppComponent2 appComponent;

  public ActivityComponent(AppComponent3 singletonImpl, AppComponent2 appComponent
      ) {
    this.singletonImpl = singletonImpl;
    this.appComponent = appComponent;
  }

}
