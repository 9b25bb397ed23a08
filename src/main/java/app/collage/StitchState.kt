/*
 * Holds a whole collage: canvas size (1080 by 1080 unless given), its cells and image layers,
 * layout type and puzzle id. selectedImageId, defaulting to -1, is its only var.
 */
package app.collage

import com.fentavel.mfktxt.puzzle.core.StitchLayoutType

data class StitchState(
    val canvasWidth: Int = 1080,
    val canvasHeight: Int = 1080,
    val cells: List<CellState>,
    val images: List<ImageLayerState>,
    val layoutType: StitchLayoutType = StitchLayoutType.GRID,
    var selectedImageId: Int = -1,
    val puzzleId: Long
) {
    /**
     * Prints the lists through each CellState's and ImageLayerState's own toString.
     */
    override fun toString(): String =
        "StitchState(canvasWidth=$canvasWidth, canvasHeight=$canvasHeight, cells=$cells, images=$images, layoutType=$layoutType, selectedImageId=$selectedImageId, puzzleId=$puzzleId)"
}
