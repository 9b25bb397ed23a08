package com.fentavel.mypt.module.home.photoalbum

import com.fentavel.mypt.data.db.entity.PhotoBean

/**
 * 按日期分组的照片集合
 * @param time 日期
 * @param photos 该日期下的照片列表
 */
data class DateGroup(
    val time: String,
    val photos: ArrayList<PhotoBean>
)
