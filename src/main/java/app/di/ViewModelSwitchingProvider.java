/*
 * Creates the app's view models on demand for Hilt's view-model factory. Each instance carries a
 * fixed id, and get() builds the view model that id selects. Constructor arguments come from two
 * places: the saved state handle held by the view-model component, which is specific to one view
 * model, and application-wide objects reached through the singleton component (the Api service,
 * the photo DAO and the Application).
 */
package app.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.garvevia.base.data.net.Api;
import data.photo.PhotoDao;
import dagger.internal.Provider;

/**
 * Creates the view model selected by its id.
 */
public final class ViewModelSwitchingProvider implements Provider<ViewModel> {
  /**
   * Source of the application-wide arguments: the Api provider, the DAO provider and the context
   * holder that the Application is resolved from.
   */
  public final SingletonComponentImpl singletonImpl;


  /**
   * Supplies the savedStateHandle that most cases pass to their constructor.
   */
  public final ViewModelComponentImpl viewModelImpl;

  /**
   * Fixed for the life of the provider; for example, a provider made with id 3 returns a new
   * HomeViewModel on every get().
   */
  public final int id;

  public ViewModelSwitchingProvider(SingletonComponentImpl singletonImpl,
      
      ViewModelComponentImpl viewModelImpl, 
      int id) {
    this.singletonImpl = singletonImpl;
    
    this.viewModelImpl = viewModelImpl;
    this.id = id;
  }

  /**
   * Builds a new object on every call and caches nothing here.
   */
  @Override
  public ViewModel get() {
    // Ids 0 to 12 follow the key order in ActivityComponentImpl.getHiltInternalFactoryFactory and the assignments
    // in ViewModelComponentImpl. Renumbering one without the others returns the wrong class.
    switch (id) {
      // The Api is fetched from the singleton on each call rather than being held by this
      // provider.
      case 0: // BuyVipViewModel
        // The cast throws ClassCastException if that provider returns something other than an Api.
        return new com.garvevia.base.base.buyvip.BuyVipViewModel(viewModelImpl.savedStateHandle, (Api) singletonImpl.getApiService().get());

      case 1: // com.garvevia.base.page.PageViewModel 
        // Cases 1, 2, 3, 4, 6 and 9 need only the saved state handle and touch nothing in the
        // singleton component.
        return new com.garvevia.base.page.PageViewModel(viewModelImpl.savedStateHandle);

      case 2: // com.fentavel.mypt.module.activity.guide.GuideViewModel 
        return new com.fentavel.mypt.module.activity.guide.GuideViewModel(viewModelImpl.savedStateHandle);

      case 3: // HomeViewModel
        return new com.fentavel.mypt.module.home.HomeViewModel(viewModelImpl.savedStateHandle);

      case 4: // KouTuViewModel
        return new com.fentavel.mypt.module.koutu.KouTuViewModel(viewModelImpl.savedStateHandle);

      case 5: { // MaterialEditViewModel
        // The Application-based cases all derive the Application the same way and make both calls
        // before the constructor runs. Keep that order.
        Application application = dagger.hilt.android.internal.Contexts.getApplication(singletonImpl.getContextHolder().context);
        // Throws NullPointerException when no Application is found, so a constructor never
        // receives null.
        dagger.internal.Preconditions.checkNotNullFromProvides(application);
        // Cases 5, 7, 8, 11 and 12 all read the same appDao provider, so they share whatever
        // object that provider returns.
        return new com.fentavel.mypt.module.material.edit.MaterialEditViewModel(application, viewModelImpl.savedStateHandle, (PhotoDao) singletonImpl.getAppDao().get());
      }

      case 6: // MaterialViewModel
        return new com.fentavel.mypt.module.material.MaterialViewModel(viewModelImpl.savedStateHandle);

      case 7: { // MattingViewModel
        Application application = dagger.hilt.android.internal.Contexts.getApplication(singletonImpl.getContextHolder().context);
        dagger.internal.Preconditions.checkNotNullFromProvides(application);
        return new com.fentavel.mypt.module.home.matting.MattingViewModel(application, viewModelImpl.savedStateHandle, (PhotoDao) singletonImpl.getAppDao().get());
      }

      case 8: { // PhotoAlbumViewModel
        Application application = dagger.hilt.android.internal.Contexts.getApplication(singletonImpl.getContextHolder().context);
        dagger.internal.Preconditions.checkNotNullFromProvides(application);
        // Unlike the other Application-based cases, this one takes no saved state handle.
        return new com.fentavel.mypt.module.home.photoalbum.PhotoAlbumViewModel(application, (PhotoDao) singletonImpl.getAppDao().get());
      }

      case 9: // PhotoSelectViewModel
        return new com.fentavel.mypt.module.home.photoselect.PhotoSelectViewModel(viewModelImpl.savedStateHandle);

      case 10: { // PictureDetailsViewModel
        Application application = dagger.hilt.android.internal.Contexts.getApplication(singletonImpl.getContextHolder().context);
        dagger.internal.Preconditions.checkNotNullFromProvides(application);
        // This case takes an Application but no DbDao.
        return new com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsViewModel(application, viewModelImpl.savedStateHandle);
      }

      case 11: { // PuzzleViewModel
        Application application = dagger.hilt.android.internal.Contexts.getApplication(singletonImpl.getContextHolder().context);
        dagger.internal.Preconditions.checkNotNullFromProvides(application);
        return new com.fentavel.mypt.module.home.puzzle.PuzzleViewModel(application, viewModelImpl.savedStateHandle, (PhotoDao) singletonImpl.getAppDao().get());
      }

      case 12: { // StitchImagesViewModel
        Application application = dagger.hilt.android.internal.Contexts.getApplication(singletonImpl.getContextHolder().context);
        dagger.internal.Preconditions.checkNotNullFromProvides(application);
        return new com.fentavel.mypt.module.home.stitchimages.StitchImagesViewModel(application, viewModelImpl.savedStateHandle, (PhotoDao) singletonImpl.getAppDao().get());
      }

      // Any id outside 0 to 12 fails at once, with the id as the message.
      default: throw new AssertionError(id);
    }
  }
}
