/*
 * Holds the album fragment and the dialog it was built for. On a tap it closes that dialog, then
 * hands the fragment's view model to deleteAllPhotos.
 */
package com.google.android.material.snackbar;

import android.app.Dialog;
import android.view.View;

import com.fentavel.mypt.module.home.photoalbum.DeleteAllPhotosKt;
import com.fentavel.mypt.module.home.photoalbum.PhotoAlbumFragment;

/**
 * The app's own click listener (kind 1): the delete dialog's confirm button,
 * which closes the dialog and deletes the selected works.
 */
public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final PhotoAlbumFragment page;
    public final Dialog dialog;

    public DeleteConfirmClickListener(int kind, PhotoAlbumFragment page, Dialog dialog) {
        this.kind = kind;
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is already gone even if the deletion call throws.
        dialog.dismiss();
        DeleteAllPhotosKt.deleteAllPhotos(page.viewModel());
    }
}
