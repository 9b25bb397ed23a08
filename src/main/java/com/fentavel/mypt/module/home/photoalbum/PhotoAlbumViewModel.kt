/*
 * Turns a Room flow over the photo table into LiveData, regroups it by year and then by day for
 * display, and holds the multi-select state. The flow emits again whenever the photo table
 * changes, and albumGroups is recomputed on each emission. saveSelection copies the selection
 * LiveData into selectionState.
 */
package com.fentavel.mypt.module.home.photoalbum

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.fentavel.mypt.data.db.entity.PhotoBean
import data.photo.PhotoDao
import data.photo.PhotoDaoImpl
import data.photo.PhotoQueryCallable

class PhotoAlbumViewModel(
    application: Application,
    val dao: PhotoDao
) : AndroidViewModel(application) {

    // ========================= 1. 数据流：全部照片（Flow，自动监听变化）=========================
    val allPhotos: LiveData<List<PhotoBean>> = run {
        // dao must be a PhotoDaoImpl; any other implementation throws ClassCastException when the
        // view model is created.
        val daoImpl = dao as PhotoDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM photo ORDER BY time DESC", 0)
        // Watches the table named photo outside a transaction, so writes to that table re-run the
        // query.
        CoroutinesRoom.createFlow(daoImpl.database, false, arrayOf("photo"), PhotoQueryCallable(daoImpl, query))
            .asLiveData()
    }

    // ========================= 2. 数据分组 =========================
    /**
     * 分组后的数据流
     * - 一级分组：按年份
     * - 二级分组：按具体日期
     */
    val albumGroups: LiveData<List<AlbumGroup>> = allPhotos.map { photos ->
        // 空数据处理
        if (photos.isNullOrEmpty()) {
            return@map emptyList()
        }

        val result = mutableListOf<AlbumGroup>()

        // 第一步：按年份分组
        val yearGroupMap = photos.groupBy { photo ->
            photo.getYear("yyyy年")
        }

        // 第二步：遍历年份分组，对每个年份内的照片按日期分组
        yearGroupMap.forEach { (year, yearPhotos) ->
            val albumGroup = AlbumGroup(year, arrayListOf())
            // groupBy keeps first-seen order and the query returns newest first, so days already
            // come newest first and are not sorted again.
            val dateGroupMap = yearPhotos.groupBy { photo ->
                photo.getTime("MM月dd日")
            }

            dateGroupMap.forEach { (date, datePhotos) ->
                val dateGroup = DateGroup(date, arrayListOf())
                // 排序：照片按时间从新到旧
                dateGroup.photos.addAll(datePhotos.sortedByDescending { it.time })
                albumGroup.dateGroups.add(dateGroup)
            }
            result.add(albumGroup)
        }

        // 年份分组按时间从新到旧排序
        result.sortedByDescending { it.time }
    }

    // ========================= 3. 选中状态管理 =========================
    // 多选模式开关
    val multipleMode = MutableLiveData<Boolean>(false)
    // 选中的照片列表
    val selectedPhotos = MutableLiveData<List<PhotoBean>>(emptyList())

    // 选择状态的暂存
    val selectionState = mutableMapOf<Int, Any>().apply {
        // Key 13 holds the selected list and key 2 holds the mode flag, matching what
        // saveSelection writes.
        put(13, emptyList<PhotoBean>())
        put(2, false)
    }

    // 保存选择状态到临时存储
    fun saveSelection() {
        selectionState[13] = selectedPhotos.value ?: emptyList<PhotoBean>()
        selectionState[2] = multipleMode.value ?: false
    }
}
