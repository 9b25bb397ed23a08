/*
 * The payment channel contract. Its flows chain in order: createOrder's PayOrder goes into
 * startPay, and startPay's PayResult goes into checkPay. CreateOrderLambda, StartPayLambda and
 * CheckPayLambda each wrap one step.
 */
package com.garvevia.commonbase.plugin.pay

import android.app.Activity
import kotlinx.coroutines.flow.Flow

/**
 * A payment channel (Alipay): creates the order on the backend, runs the channel's payment, and asks
 * the backend whether the order is paid.
 */
interface PayPlugin {
    /** amount is in fen; userId is the signed-in user the order is for. */
    fun createOrder(productName: String, amount: Int, userId: Int?): Flow<PayOrder>

    fun startPay(activity: Activity, order: PayOrder): Flow<PayResult>

    /**
     * Takes startPay's result and reports the backend's answer for that order.
     */
    fun checkPay(result: PayResult): Flow<PayResult>
}
