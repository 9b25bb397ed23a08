/*
 * Uses the system resources' density. For example, 8 dp at density 2.5 gives 20.0.
 */
package dimen

import android.content.res.Resources

/** dp to pixels on the current display. */
object DimenUtil {
    @JvmStatic
    fun dp(value: Int): Float = value * Resources.getSystem().displayMetrics.density
}
