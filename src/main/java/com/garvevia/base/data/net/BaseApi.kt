package com.garvevia.base.data.net

import com.garvevia.base.data.bean.AppSettings
import com.garvevia.base.data.bean.OrderState
import com.garvevia.commonbase.plugin.pay.PayOrder
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's backend (base URL from SwitchingProvider). Api and NetService are this same backend under
 * the names other parts hold.
 */
interface BaseApi : Api, NetService {
    /** The app switches that Config reads. */
    @GET("app/config")
    suspend fun appSettings(): AppSettings

    /** Creates an order for the user userId; amount in fen. */
    @FormUrlEncoded
    @POST("order/create")
    fun createOrder(
        @Field("product_name") productName: String,
        @Field("amount") amount: Int,
        @Field("pay_type") payType: String,
        @Field("user_id") userId: Int?
    ): Flow<PayOrder>

    /** The order's payment state as the backend knows it. */
    @GET("order/check")
    fun checkOrder(@Query("trade_no") tradeNo: String): Flow<OrderState>
}
