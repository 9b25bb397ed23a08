// Stand-in for the Alipay pay plugin (billing stand-in). Orders are created and checked on the
// backend through BaseApi; the Alipay SDK's payment (PayTask.payV2) is stood in for by an answer
// "result unknown, ask the backend", and the backend keeps every order unpaid unless a test marks it
// paid (BackendServer.markPaid).
package com.garvevia.pay.alipay

import android.app.Activity
import com.garvevia.base.data.net.BaseApi
import com.garvevia.commonbase.plugin.pay.PayOrder
import com.garvevia.commonbase.plugin.pay.PayPlugin
import com.garvevia.commonbase.plugin.pay.PayResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class AlipayPay(val baseApi: BaseApi) : PayPlugin {
    override fun createOrder(productName: String, amount: Int, userId: Int?): Flow<PayOrder> =
        baseApi.createOrder(productName, amount, "alipay", userId)

    override fun startPay(activity: Activity, order: PayOrder): Flow<PayResult> =
        flowOf(PayResult(order, false, null))

    override fun checkPay(result: PayResult): Flow<PayResult> =
        baseApi.checkOrder(result.order.trade_no).map { PayResult(result.order, it.paid, it.msg) }
}
