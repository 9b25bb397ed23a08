/*
 * Single-argument Kotlin callback that refreshes the album of the fragment it holds; actions 0 and
 * 1 first hide the loading view.
 */
package com.fentavel.mypt.module.home.photoalbum;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoAlbumCallback implements Function1 {
    // Selects which of the album callbacks this instance performs.
    public final int action;
    public final PhotoAlbumFragment fragment;

    public PhotoAlbumCallback(PhotoAlbumFragment photoAlbumFragment, int action) {
        this.action = action;
        this.fragment = photoAlbumFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // The argument is only cast: a non-Boolean throws ClassCastException before
                // anything is hidden, and its value never changes the outcome.
                Boolean bool = (Boolean) obj;
                PhotoAlbumFragment photoAlbumFragment = this.fragment;
                photoAlbumFragment.getLoadingView().hide();
                photoAlbumFragment.refreshAlbum();
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                PhotoAlbumFragment photoAlbumFragment2 = this.fragment;
                photoAlbumFragment2.getLoadingView().hide();
                photoAlbumFragment2.refreshAlbum();
                return Unit.INSTANCE;
            // Any action other than 0 or 1 lands here; the loading view is left as it is.
            default:
                List items = (List) obj;
                this.fragment.refreshAlbum();
                return Unit.INSTANCE;
        }
    }
}
