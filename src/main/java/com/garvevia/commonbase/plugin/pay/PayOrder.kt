package com.garvevia.commonbase.plugin.pay

/**
 * An order the backend created: its trade number and the order string the pay SDK is started with.
 */
data class PayOrder(
    val trade_no: String,
    val order_info: String,
    val amount: Int
)
