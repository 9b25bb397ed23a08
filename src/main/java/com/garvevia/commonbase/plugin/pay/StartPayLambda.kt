/*
 * Binds a payment plugin to one activity, so the caller passes only the order and gets the
 * plugin's flow back unchanged.
 */
package com.garvevia.commonbase.plugin.pay

import android.app.Activity
import kotlinx.coroutines.flow.Flow

/**
 * Starts the payment of an order from the activity.
 */
class StartPayLambda(private val pay: PayPlugin, private val activity: Activity) {
    operator fun invoke(order: PayOrder): Flow<PayResult> = pay.startPay(activity, order)
}
