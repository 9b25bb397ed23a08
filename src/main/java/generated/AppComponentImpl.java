/*
 * Three public provider fields, each of Object, left unset here for readers to pull instances
 * from.
 */
package generated;

import dagger.internal.Provider;

/**
 * The singleton component as Hilt_App reads it; app.di.SingletonComponentImpl is the whole class.
 */
public abstract class AppComponentImpl {
  public Provider<Object> adConfig;
  public Provider<Object> qqLogin;
  public Provider<Object> wechatLogin;
}
