/*
 * Mutable background entry holding image paths, VIP flag, type and selection state.
 */
package com.fentavel.mypt.data.bean

data class BackgroundImage @JvmOverloads constructor(
    var imagePath: String,
    var imageSelected: String,
    var isVip: Boolean = false,
    var types: Int = 0,
    var isSelected: Boolean = false
)
