/*
 * Converts the dp radius once; each outline spans the view's current size.
 */
package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips a view to a rounded rectangle whose corner radius is given in dp. */
class RoundedOutlineProvider(private val radius: Float, view: View) : ViewOutlineProvider() {
    /**
     * The constructor view's density sets the scale: 8 dp at density 3 gives 24 px.
     */
    private val radiusPx = radius * view.resources.displayMetrics.density

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
    }
}
