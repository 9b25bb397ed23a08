/*
 * Exercises AccountUtils' sign-in and VIP state, the config and member-rights requests, and the
 * Alipay order flow against the local BackendServer, which is started once for the class.
 * Collaborators come from the app's generated singleton component, so the tests use the same
 * client and plugin instances the app does. AccountUtils keeps its user, plugins and settings
 * between tests, so setUp clears all three before each test.
 */
package com.garvevia.base.util

import android.app.Activity
import android.graphics.Paint
import app.di.SingletonComponentImpl
import backend.BackendServer
import com.fentavel.mypt.App
import com.garvevia.base.config.Config
import com.garvevia.base.data.net.Api
import com.garvevia.base.data.net.BaseApi
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.commonbase.plugin.pay.CheckPayLambda
import com.garvevia.commonbase.plugin.pay.CreateOrderLambda
import com.garvevia.commonbase.plugin.pay.PayException
import com.garvevia.commonbase.plugin.pay.StartPayLambda
import com.garvevia.pay.alipay.AlipayPay
import java.math.BigDecimal
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountBackendTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendServer.start()
        }
    }

    /**
     * Looked up again on every access from the Robolectric application. The cast holds only while
     * the generated component is SingletonComponentImpl.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl
    private lateinit var api: BaseApi

    @Before
    fun setUp() {
        // The app's own Retrofit client, built by the singleton component on the base URL setting.
        api = component.apiService.get() as BaseApi
        AccountUtils.userInfo.value = null
        AccountUtils.loginPlugins = emptyList()
        AccountUtils.settings = null
    }

    @Test
    fun signedOutThenSignedInIsNotVipUntilATestSetsIt() {
        val isVip = AccountUtils.isVipLazy.value
        // An empty forever-observer keeps the LiveData active without a lifecycle owner, so the
        // value checks below see its updates.
        isVip.observeForever { }
        var runs = 0
        // With no plugins the block is dropped, not queued. The later sign-in does not replay it,
        // so runs reaches 1, not 2.
        AccountUtils.requireLogin { runs++ }
        assertEquals("no sign-in plugin: nothing runs", 0, runs)
        assertFalse(AccountUtils.isLogin() || AccountUtils.isVip() || AccountUtils.isMember() || AccountUtils.isSubscribed() || AccountUtils.isBound())

        AccountUtils.loginPlugins = listOf(component.qqLogin.get() as LoginPlugin)
        AccountUtils.requireLogin { runs++ }
        assertEquals(1, runs)
        assertTrue(AccountUtils.isLogin() && AccountUtils.isLoggedIn())
        assertFalse(AccountUtils.isVip() || AccountUtils.isMember() || AccountUtils.isSubscribed())
        assertEquals(false, isVip.value)
        // Trace: requireLogin takes runs from 1 to 2, and requestVip takes it from 2 to 3, because
        // a signed-in non-VIP gets the block run at once.
        AccountUtils.requireLogin { runs++ }
        AccountUtils.requestVip { runs++ }
        assertEquals("signed in: both run at once", 3, runs)

        // Setting vip = 1 on a copy of the signed-in user turns both isVip() and the observed
        // LiveData true.
        AccountUtils.userInfo.value = AccountUtils.userInfo.value!!.copy(vip = 1)
        assertTrue(AccountUtils.isVip())
        assertEquals(true, isVip.value)
        AccountUtils.requestVip { runs++ }
        assertEquals("a VIP is not asked for VIP", 3, runs)
    }

    @Test
    fun configAndGoodsListLoadFromTheBackend() = runBlocking {
        val config = component.config.get() as Config
        assertTrue(config.load().isSuccess)
        assertFalse(AccountUtils.hasFreeVipAccess() || AccountUtils.isAccountEntryHidden())

        val goods = (api as Api).memberRights()
        assertEquals(3, goods.size)
        assertEquals(BigDecimal(68), goods[0].actual_price)
        assertEquals(BigDecimal(198), goods[0].original_price)
        // The bitwise and keeps only the strike-through bit of goods[0]'s flags (actual 68,
        // original 198), so a nonzero result means the bit is set.
        assertTrue(goods[0].priceStylePaintFlag() and Paint.STRIKE_THRU_TEXT_FLAG != 0)
    }

    @Test
    fun paymentIsUnpaidUnlessTheTestMarksItPaid() = runBlocking {
        val pay = component.alipayPay.get() as AlipayPay
        AccountUtils.userInfo.value = MemberUserInfo(104, 0, null, ILoginPlugin.LoginType.QQ, null, null, 0, null, null, null, 0, null)
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The flow builder hands its collector to CreateOrderLambda, which emits its result.
        // flatMapConcat passes that result to StartPayLambda, and single() fails unless exactly
        // one started payment comes out.
        val payFlow = flow { CreateOrderLambda(pay, "年度会员", 3800).invoke(this) }
            .flatMapConcat { StartPayLambda(pay, activity).invoke(it) }
        val started = payFlow.single()
        assertEquals(3800, started.order.amount)
        // Before markPaid, the check must end in a PayException. If the check returns normally
        // instead, fail is reached.
        try {
            CheckPayLambda(pay).invoke(started).single()
            fail("the stand-in must answer unpaid")
        } catch (e: PayException) {
            assertEquals("订单未支付", e.message)
        }
        // Marks this trade_no paid on the local server, so the same check then completes with paid
        // set to true.
        BackendServer.markPaid(started.order.trade_no)
        assertTrue(CheckPayLambda(pay).invoke(started).single().paid)
    }
}
