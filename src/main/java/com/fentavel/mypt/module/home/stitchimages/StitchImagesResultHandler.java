/*
 * One-argument Kotlin callback bound to a stitch-images fragment, where kind picks between showing
 * a bitmap in the preview image view and toasting a text message.
 */
package com.fentavel.mypt.module.home.stitchimages;

import android.graphics.Bitmap;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import toast.ToastUtils;

public final class StitchImagesResultHandler implements Function1 {
   /**
    * 0 selects the bitmap path and every other value selects the text path.
    */
   public final int kind;
   public final StitchImagesFragment fragment;

   public StitchImagesResultHandler(StitchImagesFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // Kind 0 shows the preview bitmap; any other kind shows a non-blank message.
   @Override
   public final Object invoke(Object value) {
      String message = null;
      if (this.kind == 0) {
         // For kind 0 the value must be a Bitmap, or this cast throws.
         Bitmap bitmap = (Bitmap)value;
         this.fragment.getBinding().ivPreview.setImageBitmap(bitmap);
      } else {
         String text = (String)value;
         // Null, empty or whitespace-only text leaves message null, so no toast; for example "  "
         // shows nothing while "done" is shown.
         if (text != null && !StringsKt.isBlank(text)) {
            message = text;
         }

         if (message != null) {
            ToastUtils.show(this.fragment, text);
         }
      }

      // Unit is returned on every path.
      return Unit.INSTANCE;
   }
}
