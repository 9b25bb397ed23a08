/*
 * Generates each template's cells from counts of cells per row or per column, so every layout
 * tiles the canvas without gaps. layouts maps template ids to these cell lists.
 */
package app.collage

import android.graphics.RectF

/**
 * The cell layouts of the puzzle templates, keyed by template id. Cells are rects on the
 * 1080 by 1080 canvas of StitchState and tile it; their order is the order the photos fill them.
 */
object LayoutTemplates {
    const val CANVAS = 1080f

    /** Rows from top to bottom, each split into columns of equal width; rows have equal height. */
    private fun rows(vararg columns: Int): List<RectF> {
        // Example: rows(2, 3) gives two rows 540 high, with two cells 540 wide on top and three
        // cells 360 wide below, ordered left to right and then top to bottom.
        val rowHeight = CANVAS / columns.size
        return columns.flatMapIndexed { row, count ->
            val width = CANVAS / count
            (0 until count).map { col ->
                RectF(col * width, row * rowHeight, (col + 1) * width, (row + 1) * rowHeight)
            }
        }
    }

    /** Columns from left to right, each split into rows of equal height. */
    private fun columns(vararg rows: Int): List<RectF> =
        rows(*rows).map { RectF(it.top, it.left, it.bottom, it.right) }
            .sortedWith(compareBy({ it.left }, { it.top }))

    /**
     * In every entry, the id's leading digit equals the cell count; for example, 802 is rows(2, 3,
     * 3) with 8 cells.
     */
    val layouts: Map<Long, List<RectF>> = mapOf(
        201L to rows(2),
        202L to rows(1, 1),
        301L to rows(3),
        302L to rows(1, 1, 1),
        303L to columns(1, 2),
        401L to rows(2, 2),
        402L to rows(1, 3),
        501L to rows(2, 3),
        502L to columns(2, 3),
        601L to rows(3, 3),
        602L to rows(2, 2, 2),
        701L to rows(1, 3, 3),
        801L to rows(4, 4),
        802L to rows(2, 3, 3),
        901L to rows(3, 3, 3)
    )
}
