package com.garvevia.base.util

import android.app.Activity
import android.app.Application
import android.graphics.Paint
import backend.BackendServer
import com.garvevia.base.config.Config
import com.garvevia.base.data.net.Api
import com.garvevia.base.data.net.BaseApi
import com.garvevia.base.data.net.BooleanTypeAdapter
import com.garvevia.base.di.ApiCallAdapterFactory
import com.garvevia.base.di.HttpLogger
import com.garvevia.commonbase.plugin.pay.CheckPayLambda
import com.garvevia.commonbase.plugin.pay.CreateOrderLambda
import com.garvevia.commonbase.plugin.pay.PayException
import com.garvevia.commonbase.plugin.pay.StartPayLambda
import com.garvevia.login.qq.QQLogin
import com.garvevia.pay.alipay.AlipayPay
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.TypeAdapters
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class)
class AccountBackendTest {
    private lateinit var api: BaseApi

    @Before
    fun setUp() {
        BackendServer.start()
        // Built the way SwitchingProvider's providers 2-5 build it, on the base URL setting.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(TypeAdapters.newFactory(Boolean::class.java, Boolean::class.java, BooleanTypeAdapter(0)))
            .create()
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply { level = HttpLoggingInterceptor.Level.BODY })
            .connectTimeout(10L, TimeUnit.SECONDS)
            .build()
        api = Retrofit.Builder()
            .baseUrl(System.getProperty(BackendServer.URL_PROPERTY, "http://203.0.113.10:3001"))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ApiCallAdapterFactory(1))
            .addCallAdapterFactory(ApiCallAdapterFactory(0))
            .client(client)
            .build()
            .create(BaseApi::class.java)
        AccountUtils.userInfo.value = null
        AccountUtils.loginPlugins = emptyList()
        AccountUtils.settings = null
    }

    @Test
    fun signedOutThenSignedInIsNotVipUntilATestSetsIt() {
        val isVip = AccountUtils.isVipLazy.value
        isVip.observeForever { }
        var runs = 0
        AccountUtils.requireLogin { runs++ }
        assertEquals("no sign-in plugin: nothing runs", 0, runs)
        assertFalse(AccountUtils.isLogin() || AccountUtils.isVip() || AccountUtils.isMember() || AccountUtils.isSubscribed() || AccountUtils.isBound())

        AccountUtils.loginPlugins = listOf(QQLogin(RuntimeEnvironment.getApplication(), api))
        AccountUtils.requireLogin { runs++ }
        assertEquals(1, runs)
        assertTrue(AccountUtils.isLogin() && AccountUtils.isLoggedIn())
        assertFalse(AccountUtils.isVip() || AccountUtils.isMember() || AccountUtils.isSubscribed())
        assertEquals(false, isVip.value)
        AccountUtils.requireLogin { runs++ }
        AccountUtils.requestVip { runs++ }
        assertEquals("signed in: both run at once", 3, runs)

        AccountUtils.userInfo.value = AccountUtils.userInfo.value!!.copy(vip = 1)
        assertTrue(AccountUtils.isVip())
        assertEquals(true, isVip.value)
        AccountUtils.requestVip { runs++ }
        assertEquals("a VIP is not asked for VIP", 3, runs)
    }

    @Test
    fun configAndGoodsListLoadFromTheBackend() = runBlocking {
        val config = Config(api, RuntimeEnvironment.getApplication())
        assertTrue(config.load().isSuccess)
        assertFalse(AccountUtils.hasFreeVipAccess() || AccountUtils.isAccountEntryHidden())

        val goods = (api as Api).memberRights()
        assertEquals(3, goods.size)
        assertEquals(BigDecimal(68), goods[0].actual_price)
        assertEquals(BigDecimal(198), goods[0].original_price)
        assertTrue(goods[0].priceStylePaintFlag() and Paint.STRIKE_THRU_TEXT_FLAG != 0)
    }

    @Test
    fun paymentIsUnpaidUnlessTheTestMarksItPaid() = runBlocking {
        val pay = AlipayPay(api)
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val payFlow = flow { CreateOrderLambda(pay, "年度会员", 3800).invoke(this) }
            .flatMapConcat { StartPayLambda(pay, activity).invoke(it) }
        val started = payFlow.single()
        assertEquals(3800, started.order.amount)
        try {
            CheckPayLambda(pay).invoke(started).single()
            fail("the stand-in must answer unpaid")
        } catch (e: PayException) {
            assertEquals("订单未支付", e.message)
        }
        BackendServer.markPaid(started.order.trade_no)
        assertTrue(CheckPayLambda(pay).invoke(started).single().paid)
    }
}
