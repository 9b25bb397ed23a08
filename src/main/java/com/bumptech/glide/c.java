package com.bumptech.glide;

import com.garvevia.base.base.BaseApp;

/** App-wide helpers under a short name. */
public final class c {
  /** The running application. */
  public static BaseApp c() {
    return BaseApp.getApplication();
  }
}
