/*
 * Calls goBack on the PhotoAlbumFragment held in page when tapped; while page is null, a tap does
 * nothing.
 */
package com.fentavel.mypt.databinding

import android.view.View
import com.fentavel.mypt.module.home.photoalbum.PhotoAlbumFragment

/** The album's back button: leaves the page the binding holds. */
class PageClickListener : View.OnClickListener {
    var page: PhotoAlbumFragment? = null

    override fun onClick(v: View?) {
        page?.goBack()
    }
}
