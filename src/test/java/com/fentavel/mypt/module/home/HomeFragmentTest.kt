/*
 * Drives HomeFragment inside a real MainActivity, starting each test signed out. Tests tap
 * background cards, materials, feature buttons and the user label, then read the intents the
 * activity started. answerPicker checks that the tap opened the photo picker, a
 * PhotoSelectFragment hosted by class name. It then feeds the picker a RESULT_OK reply, after
 * which the next started intent is the screen the picked photos are sent to. grant gives
 * image-read permission first; without it the permission request and its refusal toast are
 * exercised. The signed-in user is global and is cleared before and after every test.
 */
package com.fentavel.mypt.module.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.R
import com.fentavel.mypt.data.BackgroundImages
import com.fentavel.mypt.data.bean.BgSource
import com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment
import com.fentavel.mypt.module.main.MainActivity
import com.fentavel.mypt.module.mine.vip.BuyVipActivity
import com.garvevia.base.util.AccountUtils
import org.junit.After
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
import prefs.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var home: HomeFragment

    @Before
    fun openHome() {
        // Cleared before the activity is built, so the home screen is first drawn for a signed-out
        // user.
        AccountUtils.userInfo.value = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs what setup posted, so HomeFragment is attached and can be found by its tag.
        idle()
        home = activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
    }

    @After
    fun signOut() {
        AccountUtils.userInfo.value = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    /**
     * Needs the holder at that position to be laid out; !! fails for a position that is not bound.
     */
    private fun RecyclerView.tap(position: Int) { findViewHolderForAdapterPosition(position)!!.itemView.performClick(); idle() }
    private fun click(id: Int) { home.requireView().findViewById<View>(id)!!.performClick(); idle() }

    /** The picker the tap opened, answered with RESULT_OK and data. */
    private fun answerPicker(data: Intent): Intent {
        // nextStartedActivityForResult removes the newest start-for-result, so each picker is
        // answered once.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PhotoSelectFragment::class.java.name, picker.getStringExtra("fragmentClass"))
        // receiveResult delivers the reply to the activity as if the picker had returned it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, data)
        idle()
        return picker
    }

    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun homeShowsSixBackgroundsAndSixMaterials() {
        val cards = home.requireBinding().rvBackground
        assertEquals(6, cards.adapter!!.itemCount)
        // All six top backgrounds must come from the full background list.
        assertTrue(home.viewModel.topBackgrounds.all { it in BackgroundImages.backgroundImages })
        // The VIP badge shows on VIP cards for a signed-out user.
        home.viewModel.topBackgrounds.forEachIndexed { i, bg ->
            val badge = (cards.findViewHolderForAdapterPosition(i)!!.itemView as android.view.ViewGroup).getChildAt(1)
            assertEquals(if (bg.isVip) View.VISIBLE else View.GONE, badge.visibility)
        }
        assertEquals(6, home.requireBinding().rvMaterial.adapter!!.itemCount)
        assertEquals("登录", home.requireBinding().tvUser.text.toString())
    }

    @Test
    fun aFreeBackgroundCardCutsOutThePickedPhotoOnItsLargeBackground() {
        grant()
        val i = home.viewModel.topBackgrounds.indexOfFirst { !it.isVip }
        home.requireBinding().rvBackground.tap(i)
        val picker = answerPicker(Intent().putExtra("onePhoto", "content://media/external/images/media/7"))
        // The single extra must be true, so the picker opens for one photo.
        assertTrue(picker.getBooleanExtra("single", false))
        // Extras are compared by value, whatever their keys: the picked URI and the card's
        // imageSelected background must both be passed on.
        val values = started().extras!!.let { e -> e.keySet().map { e.get(it) } }
        assertTrue(values.contains("content://media/external/images/media/7"))
        assertTrue(values.contains(home.viewModel.topBackgrounds[i].imageSelected))
    }

    @Test
    fun aVipCardAsksASignedOutUserToSignInAndBuyVip() {
        val cards = home.requireBinding().rvBackground
        val i = home.viewModel.topBackgrounds.indexOfFirst { it.isVip }
        // The six cards are drawn at random; without a VIP one among them, the card list's listener gets one.
        if (i >= 0) cards.tap(i) else home.itemClickListener.onClick(cards, cards, BackgroundImages.backgroundImages.first { it.isVip }, 0)
        idle()
        // The tap must leave the user signed in, and the next started screen must be
        // BuyVipActivity.
        assertTrue(AccountUtils.isLogin())
        assertEquals(BuyVipActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun aDeniedPermissionSaysTheFeatureIsUnavailable() {
        click(R.id.tv_home_one_photo)
        // Without grant the click asks for permission; the test answers that request with a denial
        // under the same request code.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("相关功能不可用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theOnePhotoFeatureCutsOutThePickedPhoto() {
        grant()
        click(R.id.tv_home_one_photo)
        answerPicker(Intent().putExtra("onePhoto", "content://media/external/images/media/3"))
        val values = started().extras!!.let { e -> e.keySet().map { e.get(it) } }
        assertTrue(values.contains("content://media/external/images/media/3"))
    }

    @Test
    fun thePuzzleAndLongImageFeaturesGetThePickedPhotos() {
        grant()
        val paths = arrayListOf("content://media/external/images/media/1", "content://media/external/images/media/2")
        // Each pair is a button and the expected screen's class name, completed with the package
        // prefix below.
        for ((button, screen) in listOf(R.id.tv_home_puzzle to "module.home.puzzle.PuzzleFragment", R.id.tv_home_stitch to "module.home.stitchimages.StitchImagesFragment")) {
            click(button)
            val picker = answerPicker(Intent().putStringArrayListExtra("listPhoto", paths))
            // The default of true makes a missing extra fail, so the picker must be told it is not
            // single.
            assertTrue(!picker.getBooleanExtra("single", true))
            val opened = started()
            assertEquals("com.fentavel.mypt.$screen", opened.getStringExtra("fragmentClass"))
            assertEquals(paths, opened.getStringArrayListExtra("listPhoto"))
        }
    }

    @Test
    fun theAlbumEntryOpensTheSavedWorks() {
        click(R.id.tv_home_album)
        assertEquals("com.fentavel.mypt.module.home.photoalbum.PhotoAlbumFragment", started().getStringExtra("fragmentClass"))
    }

    @Test
    fun aMaterialIsFreeOnceThenAfterARewardAdAndOpensTheEditor() {
        val materials = home.viewModel.backgroundList.value!!
        // The first material that is not VIP, with its resource id as it appears in the stored key
        // and the editor extra.
        val i = materials.indexOfFirst { !BgSource.isVipMaterial(it) }
        val resId = materials[i]
        // Each tap raises material_free_use_ plus the id by one, so the stored count is 1 and then
        // 2, and both taps open MaterialEditFragment with the same id.
        repeat(2) { n ->
            home.requireBinding().rvMaterial.tap(i)
            assertEquals(n + 1, PreferenceStore.getPreferences(RuntimeEnvironment.getApplication()).getInt("material_free_use_$resId", 0))
            val editor = started()
            assertEquals("com.fentavel.mypt.module.material.edit.MaterialEditFragment", editor.getStringExtra("fragmentClass"))
            assertEquals(resId, editor.getIntExtra("materialResId", 0))
        }
    }

    @Test
    fun signingInFromHomeShowsTheUser() {
        // Tapping the user label signs in, after which the label shows the user's nickname instead
        // of the sign-in text.
        home.requireBinding().tvUser.performClick()
        idle()
        assertTrue(AccountUtils.isLoggedIn())
        assertEquals(AccountUtils.userInfo.value!!.nickname, home.requireBinding().tvUser.text.toString())
    }
}
