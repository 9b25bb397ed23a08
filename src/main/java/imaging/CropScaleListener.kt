/*
 * Handles pinch steps; only kind 2 acts, compounding each step's factor into the crop view's image
 * matrix.
 */
package imaging

import android.view.ScaleGestureDetector
import com.fentavel.mypt.module.material.crop.CropImageView

/** Pinch on the crop screen: kind 2 zooms the image about the fingers' focus. */
class CropScaleListener(private val view: CropImageView, private val kind: Int) :
    ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // A false return leaves the event unhandled, so the detector keeps accumulating the
        // factor.
        if (kind != 2) return false
        val factor = detector.scaleFactor
        view.imageMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
        view.invalidate()
        return true
    }
}
