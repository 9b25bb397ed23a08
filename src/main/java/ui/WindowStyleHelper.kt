/*
 * Colour and icons are set separately. apply runs the colour step and then the icon step,
 * transparentStatusBar changes only the colour, and applyStatusBarColor changes only the icons.
 */
package ui

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat

/** The app's window style: a white status bar with dark icons. */
object WindowStyleHelper {
    fun prepareWindow(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
    }

    fun applyWindowStyle(activity: Activity) {
        // A light status-bar appearance draws dark icons, readable on the white bar.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    fun apply(activity: Activity) {
        prepareWindow(activity)
        applyWindowStyle(activity)
    }

    /** Lets the page draw under a transparent status bar (the photo picker). */
    fun transparentStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons over the page's light colour. */
    fun applyStatusBarColor(activity: Activity) = applyWindowStyle(activity)
}
