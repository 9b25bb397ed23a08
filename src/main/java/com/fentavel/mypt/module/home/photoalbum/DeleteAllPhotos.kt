/*
 * Deletes each selected photo's file and database row in viewModelScope, then clears the
 * selection, leaves multiple mode and stores that state.
 */
package com.fentavel.mypt.module.home.photoalbum

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * 批量删除选中的照片
 * - 删除对应文件（路径非空时）
 * - 删除数据库记录
 */
fun PhotoAlbumViewModel.deleteAllPhotos() = viewModelScope.launch {
    val selected = selectedPhotos.value ?: emptyList()
    if (selected.isEmpty()) return@launch

    // Each photo has its own try, so one failure is logged and the rest are still deleted.
    selected.forEach { photo ->
        try {
            // 1. 删除文件
            if (photo.image.isNotEmpty()) {
                val file = File(photo.image)
                file.delete()
            }
            // 2. 删除数据库记录
            dao.delete(photo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 清空选择
    selectedPhotos.value = emptyList()
    multipleMode.value = false
    saveSelection()
}
