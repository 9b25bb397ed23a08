/*
 * Covers BuyVipActivity against a local backend server that is started once per class. The shared
 * helpers are public for other tests: waitFor idles the main looper until a condition holds, and
 * watchOrders wraps the AliPay plugin to observe each created order. open clears the user and
 * waits for the goods list. The tests check the goods rows and the agreement sheet. They check
 * order creation with a price scaled to an integer amount, the unpaid and paid outcomes, and a VIP
 * check that reloads the user from the backend.
 */
package com.fentavel.mypt.module.mine.vip

import android.app.Activity
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.fentavel.mypt.databinding.ActivityBuyVipBinding
import com.fentavel.mypt.databinding.ItemVipGoodsBinding
import com.garvevia.base.util.AccountUtils
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import com.garvevia.commonbase.plugin.pay.PayOrder
import com.garvevia.commonbase.plugin.pay.PayPlugin
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The VIP purchase screen as the app starts it (an Intent naming BuyVipActivity), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BuyVipActivityTest {
    private lateinit var controller: ActivityController<BuyVipActivity>
    private val activity get() = controller.get()
    private val binding get() = activity.binding as ActivityBuyVipBinding
    private val vm get() = activity.viewModel

    companion object {
        /** Before each test's App, whose sign-in plugins build the backend client. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            System.setProperty(BackendServer.URL_PROPERTY, BackendServer.start())
        }

        /**
         * Runs only the main-looper tasks that are already due.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Idles the main thread while the stand-ins answer on their own threads. */
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                idle()
                if (done()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
            }
        }

        /** Hands each order the screen creates to seen, with what it was asked for, as the backend answers. */
        fun watchOrders(activity: BuyVipActivity, seen: (productName: String, amount: Int, userId: Int?, order: PayOrder) -> Unit) {
            val real = activity.aliPayPlugin.get()
            activity.aliPayPlugin = Optional.of(object : PayPlugin by real {
                override fun createOrder(productName: String, amount: Int, userId: Int?): Flow<PayOrder> =
                    real.createOrder(productName, amount, userId).onEach { seen(productName, amount, userId, it) }
            })
        }

        fun open(): ActivityController<BuyVipActivity> {
            AccountUtils.userInfo.value = null
            val controller = Robolectric.buildActivity(BuyVipActivity::class.java).setup()
            // Returns once the goods have loaded or a toast has appeared, so a backend failure
            // ends the wait instead of timing out.
            waitFor { controller.get().viewModel.goodsList.value != null || ShadowToast.getLatestToast() != null }
            return controller
        }
    }

    @Before
    fun openScreen() {
        controller = open()
    }

    @After
    fun signOut() {
        AccountUtils.userInfo.value = null
    }

    private fun signIn(id: Int) {
        // Sets a non-VIP QQ user with the given id, then idles so that observers of userInfo
        // update the screen.
        AccountUtils.userInfo.value = MemberUserInfo(id, 0, null, ILoginPlugin.LoginType.QQ, "QQ用户", null, 0, null, null, null, 0, null)
        idle()
    }

    private fun row(i: Int): ItemVipGoodsBinding {
        val rv = binding.recyclerView
        // The list is measured 1080 wide and up to 1920 high, then laid out, so that view holders
        // exist for the rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        // The row binding is read from the item view's dataBinding tag.
        return rv.findViewHolderForAdapterPosition(i)!!.itemView.getTag(com.fentavel.mypt.R.id.dataBinding) as ItemVipGoodsBinding
    }

    private fun ItemVipGoodsBinding.name() = ((root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView

    @Test
    fun theScreenShowsTheUserHeaderAndTheGoodsFromTheBackend() {
        // Signed out, the header shows the welcome text and hides the logo.
        assertEquals("Hi，欢迎使用mypt", binding.topUserLayout.userVipTime.text.toString())
        assertEquals(View.GONE, binding.topUserLayout.logo.visibility)
        assertEquals("支付宝" to "立即开通", binding.aliPay.text.toString() to binding.buyPriceLeft.text.toString())
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)
        val first = row(0)
        assertEquals("永久会员", first.name().text.toString())
        assertEquals("68", first.itemPrice.text.toString())
        // The original price is shown with a currency sign and struck through, next to the sale
        // price of 68.
        assertEquals("￥198", first.itemOriginal.text.toString())
        assertTrue(first.itemOriginal.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("限时特惠", first.itemTag.text.toString())
        assertEquals(View.VISIBLE, first.itemTag.visibility)
        assertEquals("一次开通，永久使用", first.itemBottom.text.toString())
        // INVISIBLE rather than GONE, so rows without a tag keep the same layout.
        assertEquals(View.INVISIBLE, row(1).itemTag.visibility)
        assertEquals(View.INVISIBLE, row(2).itemTag.visibility)
        // The first goods is picked until a tap picks another.
        assertTrue((first.root as ViewGroup).getChildAt(0).isSelected)
        row(1).root.performClick()
        idle()
        assertEquals("年度会员", vm.selectedGoods.value!!.group_name)
        assertTrue((row(1).root as ViewGroup).getChildAt(0).isSelected)
        assertFalse((row(0).root as ViewGroup).getChildAt(0).isSelected)
    }

    @Test
    fun payNowAsksForTheAgreementFirst() {
        assertFalse(binding.payAgreement.isChecked)
        binding.payNow.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as QMUIBottomSheet
        assertTrue(sheet.isShowing)
        val content = sheet.findViewById<TextView>(com.fentavel.mypt.R.id.content)!!
        assertEquals("请同意《隐私协议》", content.text.toString())
        // Cancel closes the sheet and leaves the agreement unticked.
        sheet.findViewById<View>(com.fentavel.mypt.R.id.cancel)!!.performClick()
        idle()
        assertFalse(sheet.isShowing)
        assertFalse(binding.payAgreement.isChecked)

        binding.payNow.performClick()
        idle()
        val again = ShadowDialog.getLatestDialog() as QMUIBottomSheet
        // Confirm ticks the agreement and goes straight on to payment.
        again.findViewById<View>(com.fentavel.mypt.R.id.confirm)!!.performClick()
        idle()
        assertFalse(again.isShowing)
        assertTrue(binding.payAgreement.isChecked)
        // Confirming went on to the payment: its loading tip is up.
        assertTrue(ShadowDialog.getLatestDialog() is QMUITipDialog)

        // Ticked already, pay-now goes on at once, with no sheet.
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        binding.payNow.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is QMUITipDialog)
    }

    @Test
    fun payingCreatesTheOrderAndTheUnpaidCheckShowsItsMessage() {
        // The user id is recorded with the order.
        signIn(101)
        val orders = mutableListOf<Triple<String, Int, Int?>>()
        watchOrders(activity) { name, amount, user, _ -> orders += Triple(name, amount, user) }
        binding.payAgreement.performClick()
        binding.payNow.performClick()
        idle()
        val tip = ShadowDialog.getLatestDialog() as QMUITipDialog
        waitFor { !tip.isShowing }
        // The amount is the shown price times 100, so 68 becomes 6800; the order also carries the
        // first goods' name and user 101.
        assertEquals(listOf(Triple("永久会员", 6800, 101)), orders)
        // Nothing marks the order paid, so the check reports it unpaid and the screen stays open.
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(AccountUtils.isVip())
    }

    @Test
    fun aPaidOrderLeavesTheScreenWithResultOk() {
        signIn(102)
        // The test's own call marks the order paid at the backend stand-in.
        watchOrders(activity) { _, _, _, order -> BackendServer.markPaid(order.trade_no) }
        binding.payAgreement.performClick()
        binding.payNow.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // After payment the user is reread from the backend, and for the first goods its
        // memberExpireTime is "-1".
        assertEquals("-1", AccountUtils.userInfo.value!!.memberExpireTime)
    }

    @Test
    fun theVipCheckRereadsTheUserFromTheBackend() {
        signIn(103)
        val trades = mutableListOf<String>()
        watchOrders(activity) { _, _, _, order -> trades += order.trade_no }
        // Picks the second goods, whose expiry is checked below against 364 days.
        row(1).root.performClick()
        binding.payAgreement.performClick()
        binding.payNow.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "订单未支付" }
        assertEquals("查询会员状态", binding.checkVip.text.toString())
        val before = AccountUtils.userInfo.value
        binding.checkVip.performClick()
        // A new user object shows that the check reloaded the user from the backend, even though
        // the user is still not VIP.
        waitFor { AccountUtils.userInfo.value !== before }
        assertFalse(AccountUtils.isVip())

        // The payment lands at the backend later; the check finds it.
        BackendServer.markPaid(trades.single())
        binding.checkVip.performClick()
        waitFor { AccountUtils.isVip() }
        val expire = AccountUtils.userInfo.value!!.memberExpireTimeInLong
        // 364 × 86,400,000 ms is 364 days, so the expiry must be almost a year ahead.
        assertTrue(expire > System.currentTimeMillis() + 364 * 86_400_000L)
        assertTrue(AccountUtils.isMember() && AccountUtils.isSubscribed())
        assertEquals(View.GONE, binding.topUserLayout.buyNow.visibility)
    }

    @Test
    fun theHeaderBackLeavesTheScreen() {
        // The back action finishes the activity synchronously, so no idle is needed before the
        // check.
        binding.headerLayout.leftImageView.performClick()
        assertTrue(activity.isFinishing)
    }
}
