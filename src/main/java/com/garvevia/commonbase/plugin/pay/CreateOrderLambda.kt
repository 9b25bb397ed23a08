/*
 * Starts order creation through the plugin with this product and amount. The user id is read when
 * invoked, not when the object is built.
 */
package com.garvevia.commonbase.plugin.pay

import com.garvevia.base.util.AccountUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Creates the order for productName at amount (fen), for the signed-in user, and emits it.
 */
class CreateOrderLambda(private val pay: PayPlugin, private val productName: String, private val amount: Int) {
    suspend operator fun invoke(collector: FlowCollector<PayOrder>) {
        // A signed-out user sends null as userId. Every order the plugin emits is forwarded to
        // collector.
        collector.emitAll(pay.createOrder(productName, amount, AccountUtils.userInfo.value?.id))
    }
}
