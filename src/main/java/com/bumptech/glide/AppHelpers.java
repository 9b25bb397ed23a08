/*
 * Gives static access to the running BaseApp and opens the cut-out screen. It does this by
 * starting the generic fragment host activity, with the fragment to show and both paths carried in
 * the intent extras.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;

import com.garvevia.base.base.BaseApp;
import com.garvevia.base.base.FragmentAttachActivity;
import com.fentavel.mypt.module.home.matting.MattingFragment;

/** App-wide helpers: the running application and the cut-out screen. */
public final class AppHelpers {
  /** The running application. */
  public static BaseApp app() {
    return BaseApp.getApplication();
  }

  /** Opens the cut-out screen for the photo at photoPath over the background at bgPath (an asset path). */
  public static void openMatting(Activity activity, String photoPath, String bgPath) {
    Intent intent = new Intent(activity, FragmentAttachActivity.class);
    // The fragment is named through getName(), so the class reference in this call, not a string,
    // decides which class the host is told to show.
    intent.putExtra("fragmentClass", MattingFragment.class.getName());
    intent.putExtra(MattingFragment.ARG_PHOTO_PATH, photoPath);
    intent.putExtra(MattingFragment.ARG_BG_PATH, bgPath);
    activity.startActivity(intent);
  }
}
