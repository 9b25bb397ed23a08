/*
 * A plain enum with no data. Its ordinals follow declaration order, so NONE is 0 and BOTTOM_RIGHT
 * is 10.
 */
package cropstate

/** What a touch on the crop screen moves: nothing, the image, the whole frame, or a side or corner of it. */
enum class CropMode {
    NONE, IMAGE, MOVE_CROP, LEFT, TOP, RIGHT, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
