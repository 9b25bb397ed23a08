package com.fentavel.mypt.data.bean

/**
 * id may be null; BgList entries are drawable resource ids.
 */
data class BgBean(
    val id: Long?,
    val BgType: Int,
    val BgList: List<Int>,
    val isVip: Boolean = false,
)
