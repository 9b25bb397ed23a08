/*
 * Builds, for one saved state handle, a fixed set of thirteen providers, each tagged with an index
 * that ViewModelSwitchingProvider uses to choose which view model it creates. The singleton graph
 * and this component are handed to every provider. The providers are then exposed to the Hilt view
 * model factory as a map keyed by class name, while the assisted map stays empty.
 */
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
   * Set once from the constructor argument and never replaced, since the field is final.
   */
  public final SavedStateHandle savedStateHandle;
  
  /**
   * Each provider field is built once per component and reused, so every lookup through this
   * component for a given class reaches the same provider object.
   */
  public final ViewModelSwitchingProvider buyVipViewModelProvider;


  public final ViewModelSwitchingProvider pageViewModelProvider;


  public final ViewModelSwitchingProvider guideViewModelProvider;


  public final ViewModelSwitchingProvider homeViewModelProvider;


  public final ViewModelSwitchingProvider koutuViewModelProvider;


  public final ViewModelSwitchingProvider materialEditViewModelProvider;


  public final ViewModelSwitchingProvider materialViewModelProvider;


  public final ViewModelSwitchingProvider mattingViewModelProvider;


  public final ViewModelSwitchingProvider photoAlbumViewModelProvider;


  public final ViewModelSwitchingProvider photoSelectViewModelProvider;


  public final ViewModelSwitchingProvider pictureDetailsViewModelProvider;


  public final ViewModelSwitchingProvider puzzleViewModelProvider;


  public final ViewModelSwitchingProvider stitchImagesViewModelProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponent activityRetainedImpl, SavedStateHandle savedStateHandleParam) {
    this.savedStateHandle = savedStateHandleParam;
    // Each id must match its case in ViewModelSwitchingProvider.get, and each id from 0 to 12 is used
    // exactly once. Passing this before construction finishes works because the providers only
    // read from it inside get().
    buyVipViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 0);
    pageViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 1);
    guideViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 2);
    homeViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 3);
    koutuViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 4);
    materialEditViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 5);
    materialViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 6);
    mattingViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 7);
    photoAlbumViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 8);
    photoSelectViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 9);
    pictureDetailsViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 10);
    puzzleViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 11);
    stitchImagesViewModelProvider = new ViewModelSwitchingProvider(singletonImpl, this, 12);
  }

  /**
   * A new map is built on each call, though its values are always the same provider fields.
   */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Keys are fully qualified class name strings; LazyClassKeyMap matches a Class key by its name
    // at lookup time. builderWithExpectedSize(13) matches the thirteen entries, and buildOrThrow
    // throws IllegalArgumentException if two puts share a key, so each class name must appear only
    // once.
    return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(13)
        .put("com.garvevia.base.base.buyvip.BuyVipViewModel", buyVipViewModelProvider)
        .put("com.garvevia.base.page.PageViewModel", pageViewModelProvider)
        .put("com.fentavel.mypt.module.activity.guide.GuideViewModel", guideViewModelProvider)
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
    // Returns an immutable empty map, so a lookup for any class finds no assisted factory.
    return Collections.emptyMap();
  }


}
