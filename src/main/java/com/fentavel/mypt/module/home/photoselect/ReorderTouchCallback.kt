/*
 * Lets the user drag selected photos horizontally to reorder them, editing the adapter's items in
 * place during the drag and publishing one copy of the final order when the drag ends.
 */
package com.fentavel.mypt.module.home.photoselect

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表拖动调整位置
 */
class ReorderTouchCallback(
    private val adapter: SelectedPhotoAdapter
) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
) {

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPos = source.bindingAdapterPosition
        val toPos = target.bindingAdapterPosition

        if (fromPos == RecyclerView.NO_POSITION || toPos == RecyclerView.NO_POSITION) return false

        // Marks a drag in progress so selectedList refreshes don't reset items mid-drag; it is set
        // even if a bounds check below then rejects the move.
        adapter.orderChanged = true

        if (fromPos < 0 || fromPos >= adapter.items.size) return false
        if (toPos < 0 || toPos >= adapter.items.size) return false

        if (fromPos != toPos) {
            // 移动 List 中的数据
            val item = adapter.items.removeAt(fromPos)
            adapter.items.add(toPos, item)

            // 告诉 Adapter 位置变了
            adapter.notifyItemMoved(fromPos, toPos)
            return true
        }
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 未启用滑动，无需处理
    }


    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        if (!adapter.orderChanged) {
            return
        }
        // Cleared before invoking, because the adapter observer skips updates while this flag is
        // true. Without the toList copy, the refresh would clear items and then add from that
        // same, now empty, list.
        adapter.orderChanged = false

        // 把最新的全量数据拷贝一份，传给外部
        adapter.onOrderChanged.invoke(adapter.items.toList())
    }

}
