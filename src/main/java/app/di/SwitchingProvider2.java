package app.di;

import android.app.Application;

import com.garvevia.base.data.net.Api;
import db.DbDao;
import provider.Provider;

/**
 * Creates the view model selected by its id.
 */
public final class SwitchingProvider2 implements Provider {
  public final AppComponent3 singletonImpl;


  public final ViewModelComponentImpl viewModelImpl;

  public final int id;

  public SwitchingProvider2(AppComponent3 singletonImpl,
      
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
  public Object get() {
    // Ids 0 to 12 follow the key order in AppComponent2.createViewModelFactory and the assignments
    // in ViewModelComponentImpl. Renumbering one without the others returns the wrong class.
    switch (id) {
      case 0: // com.garvevia.base.base.buyvip.n 
        // The cast throws ClassCastException if that provider returns something other than an Api.
        return new com.garvevia.base.base.buyvip.n(viewModelImpl.savedStateHandle, (Api) singletonImpl.providesApi$app_releaseProvider.get());

      case 1: // com.garvevia.base.page.i 
        return new com.garvevia.base.page.i(viewModelImpl.savedStateHandle);

      case 2: // com.fentavel.mypt.module.activity.guide.c 
        return new com.fentavel.mypt.module.activity.guide.c(viewModelImpl.savedStateHandle);

      case 3: // com.fentavel.mypt.module.home.j 
        return new com.fentavel.mypt.module.home.j(viewModelImpl.savedStateHandle);

      case 4: // com.fentavel.mypt.module.koutu.c 
        return new com.fentavel.mypt.module.koutu.c(viewModelImpl.savedStateHandle);

      case 5: { // com.fentavel.mypt.module.material.edit.i 
        // The Application-based cases all derive the Application the same way and make both calls
        // before the constructor runs. Keep that order.
        Application application = com.bumptech.glide.e_2.d(singletonImpl.applicationContextModule.applicationContext);
        com.bumptech.glide.c.b(application);
        return new com.fentavel.mypt.module.material.edit.i(application, viewModelImpl.savedStateHandle, (DbDao) singletonImpl.provideDBDaoProvider.get());
      }

      case 6: // com.fentavel.mypt.module.material.g 
        return new com.fentavel.mypt.module.material.g(viewModelImpl.savedStateHandle);

      case 7: { // com.fentavel.mypt.module.home.matting.j 
        Application application = com.bumptech.glide.e_2.d(singletonImpl.applicationContextModule.applicationContext);
        com.bumptech.glide.c.b(application);
        return new com.fentavel.mypt.module.home.matting.j(application, viewModelImpl.savedStateHandle, (DbDao) singletonImpl.provideDBDaoProvider.get());
      }

      case 8: { // com.fentavel.mypt.module.home.photoalbum.o 
        Application application = com.bumptech.glide.e_2.d(singletonImpl.applicationContextModule.applicationContext);
        com.bumptech.glide.c.b(application);
        // Unlike the other Application-based cases, this one takes no saved state handle.
        return new com.fentavel.mypt.module.home.photoalbum.o(application, (DbDao) singletonImpl.provideDBDaoProvider.get());
      }

      case 9: // com.fentavel.mypt.module.home.photoselect.h 
        return new com.fentavel.mypt.module.home.photoselect.h(viewModelImpl.savedStateHandle);

      case 10: { // com.fentavel.mypt.module.home.photoalbum.picturedetails.d 
        Application application = com.bumptech.glide.e_2.d(singletonImpl.applicationContextModule.applicationContext);
        com.bumptech.glide.c.b(application);
        // This case takes an Application but no DbDao.
        return new com.fentavel.mypt.module.home.photoalbum.picturedetails.d(application, viewModelImpl.savedStateHandle);
      }

      case 11: { // com.fentavel.mypt.module.home.puzzle.g 
        Application application = com.bumptech.glide.e_2.d(singletonImpl.applicationContextModule.applicationContext);
        com.bumptech.glide.c.b(application);
        return new com.fentavel.mypt.module.home.puzzle.g(application, viewModelImpl.savedStateHandle, (DbDao) singletonImpl.provideDBDaoProvider.get());
      }

      case 12: { // com.fentavel.mypt.module.home.stitchimages.i 
        Application application = com.bumptech.glide.e_2.d(singletonImpl.applicationContextModule.applicationContext);
        com.bumptech.glide.c.b(application);
        return new com.fentavel.mypt.module.home.stitchimages.i(application, viewModelImpl.savedStateHandle, (DbDao) singletonImpl.provideDBDaoProvider.get());
      }

      // Any id outside 0 to 12 fails at once, with the id as the message.
      default: throw new AssertionError(id);
    }
  }
}
