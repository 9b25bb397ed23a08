package com.garvevia.commonbase.plugin.pay

/**
 * What a payment step reports for an order: paid or not, with the reason given when it is not.
 */
data class PayResult(
    val order: PayOrder,
    val paid: Boolean,
    val message: String?
)
