/*
 * Covers the Mine tab, reached through MainActivity's fourth radio, with a local backend server
 * whose URL is set once per class. The tests check the header, VIP card and rows for signed-out,
 * signed-in and VIP users, and the account-entry switch read from AccountUtils.settings. They
 * check the intents the header and rows start, and one path through sign-in, VIP purchase and a
 * VIP background on Home. AccountUtils is static, so its user and settings are reset before and
 * after every test.
 */
package com.fentavel.mypt.module.mine

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.fentavel.mypt.R
import com.fentavel.mypt.databinding.FragmentMineBinding
import com.fentavel.mypt.module.main.MainActivity
import com.fentavel.mypt.data.BackgroundImages
import com.fentavel.mypt.databinding.ActivityBuyVipBinding
import com.fentavel.mypt.module.home.HomeFragment
import com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment
import com.fentavel.mypt.module.mine.vip.BuyVipActivity
import com.fentavel.mypt.module.mine.vip.BuyVipActivityTest
import org.robolectric.RuntimeEnvironment
import com.garvevia.base.data.bean.AppSettings
import com.garvevia.base.util.AccountUtils
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin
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
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import org.junit.BeforeClass

/** The Mine tab as MainActivity opens it (its fourth radio), with the backend stand-in running. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var mine: MineFragment

    /**
     * These lookups go by child position in the layout, so they break if the layout's view order
     * changes.
     */
    private val binding get() = mine.binding as FragmentMineBinding
    private val account get() = binding.avtorImg.parent as ViewGroup
    private val nickname get() = account.getChildAt(1) as TextView
    private val vipCard get() = (binding.root as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(2) as ViewGroup }
    private fun row(i: Int) = binding.mineBg1.getChildAt(i)

    companion object {
        /** Before each test's App, whose sign-in plugins build the backend client. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            // The server must be running and its URL published as a system property before any
            // test's App is created.
            System.setProperty(BackendServer.URL_PROPERTY, BackendServer.start())
        }
    }

    @Before
    fun openMine() {
        AccountUtils.userInfo.value = null
        AccountUtils.settings = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab's fragment is a NavHostFragment, and the Mine page is its primary navigation
        // fragment.
        activity.findViewById<View>(R.id.radio_4)!!.performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentByTag("MineFragment") as NavHostFragment
        mine = host.childFragmentManager.primaryNavigationFragment as MineFragment
    }

    /** AccountUtils outlives a test. */
    @After
    fun signOut() {
        AccountUtils.userInfo.value = null
        AccountUtils.settings = null
    }

    /**
     * Unlike the shared helper, this only runs tasks that are already due and does not advance the
     * clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun tap(v: View) { v.performClick(); idle() }
    /**
     * The non-null type makes the test fail with an exception if nothing was started.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun mineShowsTheSignedOutUserAndFollowsVipAndTheAccountSwitch() {
        assertTrue(mine.isResumed)
        assertEquals("巴啦啦小魔仙", nickname.text.toString())
        assertEquals("开通会员,畅享全部特权", (vipCard.getChildAt(0) as TextView).text.toString())
        assertEquals(View.VISIBLE, vipCard.getChildAt(1).visibility)
        assertEquals(View.VISIBLE, account.visibility)
        // The bottom tab's label followed by the label (child 1) of each of the first five rows.
        assertEquals(listOf("我的", "账号设置", "意见反馈", "联系我们", "用户协议", "隐私协议"), (listOf(activity.findViewById<TextView>(R.id.radio_4)!!) + (0..4).map { (row(it) as ViewGroup).getChildAt(1) as TextView }).map { it.text.toString() })

        // The screen shows this user's name and the VIP texts, and the GONE visibility shows the
        // VIP card's second child is hidden.
        AccountUtils.userInfo.value = MemberUserInfo(7, 1, "o", ILoginPlugin.LoginType.QQ, "会员", null, 1, "-1", null, "t", 0, null)
        idle()
        assertEquals("会员", nickname.text.toString())
        assertEquals("至尊会员，享用全功能", (vipCard.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, vipCard.getChildAt(1).visibility)

        // The account switch is read on a full rebind, which the user observer does.
        AccountUtils.settings = AppSettings(account_entry_hidden = true, free_vip_access = false)
        AccountUtils.userInfo.value = null
        idle()
        assertEquals(View.GONE, account.visibility)
        assertEquals(View.GONE, row(0).visibility)
    }

    @Test
    fun tappingTheNicknameSignsInThroughTheSignInStandIn() {
        // Tapping the nickname while signed out signs in through the QQ path, which leaves the
        // user non-VIP.
        tap(nickname)
        assertTrue(AccountUtils.isLogin())
        assertFalse(AccountUtils.isVip())
        assertEquals("QQ用户", nickname.text.toString())
        // A signed-in user's tap signs in no one else.
        val user = AccountUtils.userInfo.value
        tap(binding.avtorImg)
        // Identity, not equality, shows that no new user object was produced by the second tap.
        assertTrue(user === AccountUtils.userInfo.value)
    }

    @Test
    fun aSignedInUserWhoseOrderIsPaidBecomesVip() {
        // The VIP card signs in first, then opens the VIP purchase screen.
        tap(vipCard)
        assertTrue(AccountUtils.isLogin())
        assertFalse(AccountUtils.isVip())
        // The purchase screen is built from the intent the VIP card started.
        val vip = Robolectric.buildActivity(BuyVipActivity::class.java, started()).setup().get()
        BuyVipActivityTest.waitFor { vip.viewModel.goodsList.value != null }
        // The test's own call marks the order paid at the backend stand-in.
        BuyVipActivityTest.watchOrders(vip) { _, _, _, order -> BackendServer.markPaid(order.trade_no) }
        val buy = vip.binding as ActivityBuyVipBinding
        // The agreement is ticked first so that pay-now goes straight to payment.
        buy.payAgreement.performClick()
        buy.payNow.performClick()
        BuyVipActivityTest.waitFor { vip.isFinishing }
        assertTrue(AccountUtils.isVip())
        assertEquals("至尊会员，享用全功能", (vipCard.getChildAt(0) as TextView).text.toString())

        // A VIP background on Home now opens the photo picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        tap(activity.findViewById<View>(R.id.radio_1)!!)
        val home = activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        val cards = home.requireBinding().rvBackground
        // The click listener is called directly with the first VIP background, bypassing the
        // grid's views.
        home.itemClickListener.onClick(cards, cards, BackgroundImages.backgroundImages.first { it.isVip }, 0)
        idle()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PhotoSelectFragment::class.java.name, picker.getStringExtra("fragmentClass"))
    }

    @Test
    fun theHeaderIconAndTheRowsOpenSettingsMailAndTheAgreement() {
        // The header's left icon opens the app details settings for this package, titled by the
        // extra.
        tap(binding.headerLayout.leftImageView)
        val settings = started()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.fentavel.mypt", settings.dataString)
        assertEquals("设置", settings.getStringExtra("title"))

        // Account settings signs a signed-out user in, then opens the settings.
        tap(row(0))
        assertTrue(AccountUtils.isLogin())
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().action)

        tap(row(1))
        val feedback = started()
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        // Feedback is a mailto SENDTO intent with a subject, while the contact intent carries no
        // subject.
        assertEquals("mailto:", feedback.dataString)
        assertEquals("mypt", feedback.getStringExtra(Intent.EXTRA_SUBJECT))
        tap(row(2))
        val contact = started()
        assertEquals(Intent.ACTION_SENDTO, contact.action)
        assertFalse(contact.hasExtra(Intent.EXTRA_SUBJECT))

        // Rows 3 and 4 both show an AlertDialog with the same title; each dialog is dismissed
        // before the next tap.
        for (i in 3..4) {
            tap(row(i))
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals("隐私协议", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            dialog.dismiss()
        }
    }
}
