package app.binding

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows an image file (or URI) in an ImageView. */
object ImageBindingAdapter {
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
        } else {
            Glide.with(view).load(url).into(view)
        }
    }
}
