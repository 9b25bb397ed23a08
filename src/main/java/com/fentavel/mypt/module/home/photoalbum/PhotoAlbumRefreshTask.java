/*
 * Runnable that makes the fragment recompute its album layout once, or twice for action 0.
 */
package com.fentavel.mypt.module.home.photoalbum;

public final class PhotoAlbumRefreshTask implements Runnable {
    // 0 updates now and again after the album list's next layout; otherwise updates once.
    public final int action;
    public final PhotoAlbumFragment fragment;

    public PhotoAlbumRefreshTask(PhotoAlbumFragment photoAlbumFragment, int action) {
        this.action = action;
        this.fragment = photoAlbumFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                PhotoAlbumFragment photoAlbumFragment = this.fragment;
                photoAlbumFragment.updateAlbumLayout();
                // Queues the second update on rvAlbum with action 1, which takes the default
                // branch, so it posts nothing further and the chain stops after two updates.
                photoAlbumFragment.getBinding().rvAlbum.post(new PhotoAlbumRefreshTask(photoAlbumFragment, 1));
                return;
            default:
                this.fragment.updateAlbumLayout();
                return;
        }
    }
}
