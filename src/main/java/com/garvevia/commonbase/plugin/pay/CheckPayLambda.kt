/*
 * Turns the plugin's payment check into a flow that fails with PayException for an unpaid order.
 * Paid results pass through unchanged.
 */
package com.garvevia.commonbase.plugin.pay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Checks the payment; an unpaid order ends the flow with a PayException carrying the reason.
 */
class CheckPayLambda(private val pay: PayPlugin) {
    /**
     * The throw happens inside onEach, so a downstream catch receives the PayException.
     */
    operator fun invoke(result: PayResult): Flow<PayResult> =
        pay.checkPay(result).onEach { if (!it.paid) throw PayException(it.message) }
}
