package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Component that owns the saved state and one provider per view model.
 */
public final class ViewModelComponentImpl extends ViewModelFactoryBase  {
  /**
   * The one handle that every provider of this component passes on. It is never replaced.
   */
  public final SavedStateHandle savedStateHandle;
  
  public final SwitchingProvider2 buyVipViewModelProvider;


  public final SwitchingProvider2 pageViewModelProvider;


  public final SwitchingProvider2 guideViewModelProvider;


  public final SwitchingProvider2 homeViewModelProvider;


  public final SwitchingProvider2 koutuViewModelProvider;


  public final SwitchingProvider2 materialEditViewModelProvider;


  public final SwitchingProvider2 materialViewModelProvider;


  public final SwitchingProvider2 mattingViewModelProvider;


  public final SwitchingProvider2 photoAlbumViewModelProvider;


  public final SwitchingProvider2 photoSelectViewModelProvider;


  public final SwitchingProvider2 pictureDetailsViewModelProvider;


  public final SwitchingProvider2 puzzleViewModelProvider;


  public final SwitchingProvider2 stitchImagesViewModelProvider;

  public ViewModelComponentImpl(AppComponent3 singletonImpl,
      ActivityRetainedComponent activityRetainedImpl, SavedStateHandle savedStateHandleParam) {
    // Assigned before the providers exist. They read it through this component only when get()
    // runs, so every instance they build shares it.
    this.savedStateHandle = savedStateHandleParam;
    // Each id must match its case in SwitchingProvider2.get, and each id from 0 to 12 is used
    // exactly once. Passing this before construction finishes works because the providers only
    // read from it inside get().
    buyVipViewModelProvider = new SwitchingProvider2(singletonImpl, this, 0);
    pageViewModelProvider = new SwitchingProvider2(singletonImpl, this, 1);
    guideViewModelProvider = new SwitchingProvider2(singletonImpl, this, 2);
    homeViewModelProvider = new SwitchingProvider2(singletonImpl, this, 3);
    koutuViewModelProvider = new SwitchingProvider2(singletonImpl, this, 4);
    materialEditViewModelProvider = new SwitchingProvider2(singletonImpl, this, 5);
    materialViewModelProvider = new SwitchingProvider2(singletonImpl, this, 6);
    mattingViewModelProvider = new SwitchingProvider2(singletonImpl, this, 7);
    photoAlbumViewModelProvider = new SwitchingProvider2(singletonImpl, this, 8);
    photoSelectViewModelProvider = new SwitchingProvider2(singletonImpl, this, 9);
    pictureDetailsViewModelProvider = new SwitchingProvider2(singletonImpl, this, 10);
    puzzleViewModelProvider = new SwitchingProvider2(singletonImpl, this, 11);
    stitchImagesViewModelProvider = new SwitchingProvider2(singletonImpl, this, 12);
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(13)
        .put("com.garvevia.base.base.buyvip.BuyVipViewModel", buyVipViewModelProvider)
        .put("com.garvevia.base.page.i", pageViewModelProvider)
        .put("com.fentavel.mypt.module.activity.guide.c", guideViewModelProvider)
        .put("com.fentavel.mypt.module.home.HomeViewModel", homeViewModelProvider)
        .put("com.fentavel.mypt.module.koutu.KouTuViewModel", koutuViewModelProvider)
        .put("com.fentavel.mypt.module.material.edit.MaterialEditViewModel", materialEditViewModelProvider)
        .put("com.fentavel.mypt.module.material.MaterialViewModel", materialViewModelProvider)
        .put("com.fentavel.mypt.module.home.matting.MattingViewModel", mattingViewModelProvider)
        .put("com.fentavel.mypt.module.home.photoalbum.PhotoAlbumViewModel", photoAlbumViewModelProvider)
        .put("com.fentavel.mypt.module.home.photoselect.PhotoSelectViewModel", photoSelectViewModelProvider)
        .put("com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsViewModel", pictureDetailsViewModelProvider)
        .put("com.fentavel.mypt.module.home.puzzle.PuzzleViewModel", puzzleViewModelProvider)
        .put("com.fentavel.mypt.module.home.stitchimages.StitchImagesViewModel", stitchImagesViewModelProvider)
        .buildOrThrow());
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }


}
