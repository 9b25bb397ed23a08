/*
 * Launches MainActivity, switches to the KouTu tab with its radio button and drives the background
 * grid through tap, which scrolls a position into view before clicking it. The cases check the VIP
 * badges, the photo picker and cut-out screen a free background leads to, the sign-in and VIP
 * screen a VIP background leads to, and the toast when the media permission is refused. The main
 * looper is idled after each step so fragment transactions, layouts and result handling run.
 */
package com.fentavel.mypt.module.koutu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.R
import com.fentavel.mypt.data.BackgroundImages
import com.fentavel.mypt.module.home.matting.MattingFragment
import com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment
import com.fentavel.mypt.module.main.MainActivity
import com.fentavel.mypt.module.mine.vip.BuyVipActivity
import com.garvevia.base.util.AccountUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The KouTu (cut-out) tab of MainActivity: the background grid and what a tap on it starts. */
@RunWith(RobolectricTestRunner::class)
class KouTuFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var grid: RecyclerView

    @Before
    fun openTab() {
        // Each test starts signed out, which the VIP case depends on.
        AccountUtils.userInfo.value = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<RadioButton>(R.id.radio_3)!!.performClick()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("KouTuFragment") as KouTuFragment
        grid = (fragment.requireView() as ViewGroup).getChildAt(0) as RecyclerView
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun tap(position: Int) {
        // RecyclerView only has view holders for bound items, so the position is scrolled into
        // view and laid out before the click.
        grid.scrollToPosition(position)
        idle()
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun theTabShowsEveryBackgroundWithTheVipBadgeOnVipOnes() {
        assertEquals(39, grid.adapter!!.itemCount)
        // Only the first six are checked, positions expected to be bound without scrolling.
        for (i in 0 until 6) {
            val cell = grid.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup
            // Child 1 of each cell is the VIP badge.
            assertEquals(if (BackgroundImages.backgroundImages[i].isVip) View.VISIBLE else View.GONE, cell.getChildAt(1).visibility)
        }
    }

    @Test
    fun aFreeBackgroundOpensTheCutOutScreenWithThePickedPhoto() {
        // Granting first lets the tap go straight to the picker; without it, as in the denied
        // case, a permission request comes first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val i = BackgroundImages.backgroundImages.indexOfFirst { !it.isVip }
        tap(i)
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PhotoSelectFragment::class.java.name, picker.getStringExtra("fragmentClass"))
        assertTrue(picker.getBooleanExtra("single", false))
        // Feeding the picker's result back makes the tab start the cut-out screen with that photo
        // and the tapped background's selected image.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("onePhoto", "content://media/external/images/media/5"))
        idle()
        val matting = shadowOf(activity).nextStartedActivity
        assertEquals(MattingFragment::class.java.name, matting.getStringExtra("fragmentClass"))
        assertEquals("content://media/external/images/media/5", matting.getStringExtra(MattingFragment.ARG_PHOTO_PATH))
        assertEquals(BackgroundImages.backgroundImages[i].imageSelected, matting.getStringExtra(MattingFragment.ARG_BG_PATH))
    }

    @Test
    fun aVipBackgroundSignsTheUserInAndOffersVip() {
        tap(BackgroundImages.backgroundImages.indexOfFirst { it.isVip })
        assertTrue(AccountUtils.isLogin())
        assertEquals(BuyVipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDeniedPermissionSaysTheFeatureIsUnavailable() {
        tap(BackgroundImages.backgroundImages.indexOfFirst { !it.isVip })
        // The tap asks for the permission; the request is answered as denied.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("相关功能不可用", ShadowToast.getTextOfLatestToast())
    }
}
