/*
 * Ascending zIndex whatever the kind; equal values compare as 0.
 */
package com.garvevia.base.base.buyvip

import app.collage.ImageLayerState

/** Orders image layers by zIndex, lowest first, so later layers draw on top; kind 9 is that order. */
class ZIndexComparator(private val kind: Int) : Comparator<ImageLayerState> {
    override fun compare(a: ImageLayerState, b: ImageLayerState): Int = a.zIndex.compareTo(b.zIndex)
}
