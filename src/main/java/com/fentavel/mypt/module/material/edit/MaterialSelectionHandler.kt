/*
 * Keeps the background choice, the thumbnail strip and the collage view in step. Both paths reset
 * the collage the same way: they empty its items, set selectedIndex to -1 so no item matches it,
 * and then redraw.
 */
package com.fentavel.mypt.module.material.edit

/**
 * Type 0 only records a new background id; tapping the selected one changes nothing. Any other
 * type rebuilds the thumbnail strip, clears the canvas and reloads the background.
 */
class MaterialSelectionHandler(
    private val fragment: MaterialEditFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        // A value that is not an Int throws ClassCastException, while null is allowed through.
        val resId = item as Int?
        when (type) {
            0 -> {
                // This is true only when a current id exists and equals resId. With no current id,
                // every tap counts as a change, even a null one.
                val isSameSelection = fragment.viewModel.selectedId.value?.let { it == resId } == true
                if (!isSameSelection) {
                    // A different background drops every pasted piece
                    val collageView = fragment.binding.collageView
                    collageView.items.clear()
                    collageView.selectedIndex = -1
                    collageView.invalidate()
                    fragment.viewModel.selectedId.value = resId
                }
            }
            else -> {
                val adapter = fragment.thumbAdapter
                adapter.items.clear()
                // The strip is refilled from bgItems each time, so its positions match the indexOf
                // lookup below.
                adapter.items.addAll(fragment.viewModel.bgItems)
                adapter.selectedResId = resId
                adapter.notifyDataSetChanged()
                if (resId != null) {
                    // indexOf gives -1 for an id that is not in the list, and then no scroll
                    // happens.
                    val index = fragment.viewModel.bgItems.indexOf(resId)
                    if (index >= 0) {
                        // Posting lets the scroll run after the current message, once the strip
                        // has had a chance to lay out the new items.
                        fragment.binding.rvMaterialThumb.post {
                            fragment.binding.rvMaterialThumb.smoothScrollToPosition(index)
                        }
                    }
                }
                val collageView = fragment.binding.collageView
                collageView.items.clear()
                collageView.selectedIndex = -1
                collageView.invalidate()
                // initBg is also posted, so it runs after the current message, and it may receive
                // a null id.
                fragment.binding.collageView.post {
                    fragment.binding.collageView.initBg(resId)
                }
            }
        }
    }
}
