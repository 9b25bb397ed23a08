package com.garvevia.base.data.bean

import android.graphics.Paint
import java.math.BigDecimal

/**
 * One member-rights goods entry as the backend sends it. Prices are in yuan.
 */
data class ChannelGroups(
    val group_name: String,
    val actual_price: BigDecimal,
    val original_price: BigDecimal?,
    val upper_text: String?,
    val lower_text: String?
) {
    /** Paint flags of the original price: struck through. */
    fun priceStylePaintFlag(): Int = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}
