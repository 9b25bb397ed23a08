package app.collage

import android.graphics.RectF

/**
 * rect is a mutable RectF, so changing it changes equals and hashCode.
 */
data class CellState(
    val id: Int,
    val rect: RectF
) {
    override fun toString(): String = "CellState(id=$id, rect=$rect)"
}
