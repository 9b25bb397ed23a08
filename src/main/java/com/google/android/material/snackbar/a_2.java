package com.google.android.material.snackbar;

import android.app.Dialog;
import android.view.View;

import com.fentavel.mypt.module.home.photoalbum.DeleteAllPhotosKt;
import com.fentavel.mypt.module.home.photoalbum.PhotoAlbumFragment;

/**
 * The app's own click listener that R8 moved here (kind 1): the delete dialog's confirm button,
 * which closes the dialog and deletes the selected works.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final PhotoAlbumFragment page;
    public final Dialog dialog;

    public a_2(int kind, PhotoAlbumFragment page, Dialog dialog) {
        this.kind = kind;
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        DeleteAllPhotosKt.deleteAllPhotos(page.viewModel());
    }
}
