package com.bumptech.glide.manager;

import android.content.Context;

/** Holds the application context for the singleton component (Hilt's application context module). */
public final class o_2 {
  public final Context b;

  public o_2(Context b) {
    this.b = b;
  }
}
