package com.garvevia.commonbase.plugin.pay

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Creates the order for productName at amount (fen) and emits it.
 */
class CreateOrderLambda(private val pay: PayPlugin, private val productName: String, private val amount: Int) {
    suspend operator fun invoke(collector: FlowCollector<PayOrder>) {
        collector.emitAll(pay.createOrder(productName, amount))
    }
}
