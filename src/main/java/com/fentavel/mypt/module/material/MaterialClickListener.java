/*
 * Click listener whose kind decides how target is read: as an optional Kotlin callback or as a
 * ThumbViewHolder whose onItemClick receives the stored position.
 */
package com.fentavel.mypt.module.material;

import android.view.View;

import com.fentavel.mypt.module.material.edit.ThumbViewHolder;

import kotlin.jvm.functions.Function1;

public final class MaterialClickListener implements android.view.View.OnClickListener {
   public final int kind;
   /**
    * Its runtime type must match kind, or onClick fails on the cast.
    */
   public final Object target;
   /**
    * Fixed at construction; later moves of the item do not change the value passed on click.
    */
   public final int position;

   public MaterialClickListener(Object target, int position, int kind) {
      this.kind = kind;
      this.target = target;
      this.position = position;
   }

   // Kind 0 calls an optional callback; any other kind calls the view holder's callback.
   @Override
   public final void onClick(View view) {
      if (this.kind == 0) {
         Function1 callback = (Function1)this.target;
         if (callback != null) {
            // Position is passed boxed as an Integer.
            callback.invoke(this.position);
         }
      } else {
         ((ThumbViewHolder)this.target).onItemClick.invoke(this.position);
      }

   }
}
