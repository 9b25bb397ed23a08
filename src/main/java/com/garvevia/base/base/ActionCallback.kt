/*
 * Declares the single callback a list fires when a view inside an item is tapped.
 */
package com.garvevia.base.base

import android.view.View

/** A tap on a list item: the item's root view, the tapped view, the item and its position. */
interface ActionCallback {
    fun onClick(root: View, v: View, item: Any?, position: Int)
}
