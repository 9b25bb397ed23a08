package app.collage

import android.graphics.RectF

/**
 * cellRect is a mutable RectF, so changing it changes equals and hashCode.
 */
data class CellState(
    val id: Int,
    val cellRect: RectF
) {
    override fun toString(): String = "CellState(id=$id, cellRect=$cellRect)"
}
