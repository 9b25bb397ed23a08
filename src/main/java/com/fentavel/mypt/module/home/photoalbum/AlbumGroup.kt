package com.fentavel.mypt.module.home.photoalbum

/**
 * 照片的一级分组
 * @param time 分组时间
 * @param dateGroups 该分组下的日期分组列表
 */
data class AlbumGroup(
    val time: String,
    val dateGroups: ArrayList<DateGroup>
)
