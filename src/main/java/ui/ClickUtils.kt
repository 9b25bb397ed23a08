/*
 * Replaces any earlier click listener on the view and ignores the function's result.
 */
package ui

import android.view.View

/** Click wiring of the base library: a tap on the view calls onClick with the view. */
object ClickUtils {
    @JvmStatic
    fun onClick(view: View, onClick: Function1<Any?, Any?>) {
        view.setOnClickListener { onClick.invoke(it) }
    }
}
