package com.garvevia.base.data.bean

/**
 * An order's payment state as the backend answers it; msg says why it is not paid.
 */
data class OrderState(
    val trade_no: String,
    val paid: Boolean,
    val msg: String?
)
