package com.fentavel.mypt.data.bean

/**
 * id may be null; bgList entries are drawable resource ids.
 */
data class BgBean(
    val id: Long?,
    val bgType: Int,
    val bgList: List<Int>,
    val isVip: Boolean = false,
)
