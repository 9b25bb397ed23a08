/*
 * Dispatches callbacks by target type. For the ViewModel it either deletes one FileBackup or
 * replaces selectedList with a reordered list. For the adapter it copies a new selectedList into
 * items, and other targets are ignored.
 */
package com.fentavel.mypt.module.home.photoselect

import com.fentavel.mypt.data.bean.FileBackup

/**
 * 已选列表的删除、排序与刷新回调
 */
class SelectActionFunction(
    private val target: Any
) : Function1<Any, Unit> {

    override fun invoke(obj: Any) {
        when (target) {
            is PhotoSelectViewModel -> {
                if (obj is FileBackup) {
                    val deleteItem = obj
                    // 只有当列表里真的有这个图片时，才执行删除
                    if (target.selectedList.value?.contains(deleteItem) == true) {
                        // 复制一份列表，移除对象，再传给 LiveData
                        val currentList = target.selectedList.value
                        // minus returns a new list without the first matching item, so LiveData
                        // gets a fresh instance instead of a mutated one.
                        val newList = currentList?.minus(deleteItem)
                        target.selectedList.value = newList
                    }
                } else {
                    // 拖动排序后的新顺序
                    target.selectedList.value = obj as List<FileBackup>
                }
            }
            is SelectedPhotoAdapter -> {
                // The cast checks only that obj is a List, not its element type.
                val selectedList = obj as List<FileBackup>
                if (target.orderChanged) {
                    // 拖动时列表不重置
                    return
                }
                // 先清空，再添加到原来的 List 对象中
                target.items.clear()
                target.items.addAll(selectedList)

                // 通知界面刷新
                target.notifyDataSetChanged()
            }
        }
    }
}
