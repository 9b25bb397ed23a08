/*
 * Clears the ImageView for a null or empty path; otherwise Glide loads the path relative to the
 * app's assets folder.
 */
package adapter

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image that ships in the app's assets. */
object ImageBindingAdapter {
    @JvmStatic
    fun loadImage(view: ImageView, assetPath: String?) {
        if (assetPath.isNullOrEmpty()) {
            view.setImageDrawable(null)
        } else {
            Glide.with(view).load("file:///android_asset/$assetPath").into(view)
        }
    }
}
