/*
 * Covers the material tab of MainActivity, reached by checking radio2 and looking up the fragment
 * by its tag. The tests check the two-column staggered grid and the category tabs that swap the
 * view model's bgList. They check VIP gating, where a non-VIP tap goes to sign-in and the VIP
 * screen instead of the editor. They also check the per-material use counter kept in preferences:
 * the first use is free and a later use needs the reward ad.
 */
package com.fentavel.mypt.module.material

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fentavel.mypt.R
import com.fentavel.mypt.data.bean.BgSource
import com.fentavel.mypt.module.main.MainActivity
import com.fentavel.mypt.module.mine.vip.BuyVipActivity
import com.garvevia.base.util.AccountUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceStore
import util.dp

@RunWith(RobolectricTestRunner::class)
class MaterialFragmentTest {
    private lateinit var activity: MainActivity
    private lateinit var page: MaterialFragment
    /**
     * The view model is read from the binding, so it is the same instance the grid is bound to.
     */
    private val vm get() = page.binding.viewModel!!
    private val grid get() = page.binding.rvMaterial
    private val prefs get() = PreferenceStore.getPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun openMaterialTab() {
        // AccountUtils is static and shared, so each test must clear the user before the activity
        // is built, or a user from an earlier test would leak in.
        AccountUtils.userInfo.value = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Checking the radio switches tabs, and the idle lets the fragment transaction commit
        // before the tag lookup.
        activity.requireBinding().radio2.isChecked = true
        idle()
        page = activity.supportFragmentManager.findFragmentByTag("MaterialFragment") as MaterialFragment
    }

    /** AccountUtils outlives a test. */
    @After
    fun signOut() {
        AccountUtils.userInfo.value = null
    }

    /**
     * Looks up the adapter position from the view model's list and scrolls it into view first,
     * because only laid-out positions have view holders to click.
     */
    private fun tapMaterial(resId: Int) {
        val position = vm.bgList.value!!.indexOf(resId)
        grid.scrollToPosition(position)
        idle()
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Each call takes the next started activity off the queue, so a second call returns null when
     * only one was started.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity
    /**
     * The per-material counter key; 0 means the material has never been used.
     */
    private fun uses(resId: Int) = prefs.getInt("material_free_use_$resId", 0)

    @Test
    fun theTabShowsEveryMaterialInTwoStaggeredColumnsWithVipBadges() {
        assertEquals(2, (grid.layoutManager as StaggeredGridLayoutManager).spanCount)
        assertEquals(BgSource.mHomeData.sumOf { it.bgList.size }, grid.adapter!!.itemCount)
        // Expected image heights in dp, by position; only the first two cells are laid out and
        // checked.
        val heights = intArrayOf(204, 250, 228, 276, 238, 218)
        for (position in 0 until 2) {
            val cell = grid.findViewHolderForAdapterPosition(position)!!.itemView as android.view.ViewGroup
            assertEquals(heights[position].dp, (cell.getChildAt(0) as ImageView).layoutParams.height)
            val resId = vm.bgList.value!![position]
            // Signed out and not VIP: the badge shows exactly on the VIP materials.
            assertEquals(BgSource.isVipMaterial(resId), cell.getChildAt(1).visibility == android.view.View.VISIBLE)
        }
        // The default tab is highlighted in the selected colour.
        assertEquals(0xFFFF4075.toInt(), page.requireView().findText("热门").currentTextColor)
    }

    @Test
    fun aCategoryTabFillsTheGridWithItsListAndIsHighlighted() {
        page.requireView().findText("可爱").performClick()
        idle()
        assertEquals(BgSource.mHomeData[0].bgList, vm.bgList.value)
        assertEquals(BgSource.mHomeData[0].bgList.size, grid.adapter!!.itemCount)
        for (label in listOf("热门", "上新", "可爱", "时尚", "简约", "清新", "唯美")) {
            val tab: TextView = page.requireView().findText(label)
            val selected = label == "可爱"
            // The selected tab has the highlight colour and a bottom compound drawable (index 3);
            // every other tab has the plain colour and none.
            assertEquals(if (selected) 0xFFFF4075.toInt() else 0xFF2F1C1E.toInt(), tab.currentTextColor)
            assertEquals(selected, tab.compoundDrawables[3] != null)
        }
        // Tapping the current tab again does not refill the grid.
        var emissions = 0
        // observeForever delivers the current value at once, which is why the counter is reset to
        // 0 straight after.
        vm.bgList.observeForever { emissions++ }
        emissions = 0
        page.requireView().findText("可爱").performClick()
        idle()
        assertEquals(0, emissions)
    }

    @Test
    fun aVipMaterialAsksANonVipUserToSignInAndBuyVipInsteadOfOpeningTheEditor() {
        val vip = BgSource.vipMaterials.first()
        tapMaterial(vip)
        // The tap signs the user in, but they stay non-VIP, so the VIP purchase screen is started.
        assertTrue(AccountUtils.isLogin())
        assertFalse(AccountUtils.isVip())
        assertEquals(BuyVipActivity::class.java.name, started()!!.component!!.className)
        // Nothing else was started, so the editor did not open, and the use counter stays at 0.
        assertNull(started())
        assertEquals(0, uses(vip))
    }

    @Test
    fun theFirstUseIsCountedAndOpensTheEditor() {
        val resId = vm.bgList.value!!.first { !BgSource.isVipMaterial(it) }
        tapMaterial(resId)
        assertEquals(1, uses(resId))
        val editor = started()!!
        assertEquals("com.fentavel.mypt.module.material.edit.MaterialEditFragment", editor.getStringExtra("fragmentClass"))
        assertEquals(resId, editor.getIntExtra("materialResId", 0))
        // The first use of a material opens the editor without asking for the reward ad.
        assertFalse(adKeys().contains("reward_ad_model"))
    }

    @Test
    fun aLaterUseOpensTheEditorOnceTheRewardAdGrantsIt() {
        val resId = vm.bgList.value!!.first { !BgSource.isVipMaterial(it) }
        // commit, unlike apply, writes synchronously, so the count of 1 is stored before the tap
        // reads it.
        prefs.edit().putInt("material_free_use_$resId", 1).commit()
        tapMaterial(resId)
        // With one earlier use the reward ad is requested, the counter goes from 1 to 2, and the
        // editor still opens.
        assertTrue(adKeys().contains("reward_ad_model"))
        assertEquals(2, uses(resId))
        assertEquals(resId, started()!!.getIntExtra("materialResId", 0))
    }

    @Test
    fun aVipUserOpensAVipMaterialDirectly() {
        // Signs in with an empty callback, then makes the signed-in user VIP by copying it with
        // vip = 1.
        AccountUtils.login {}
        idle()
        AccountUtils.userInfo.value = AccountUtils.userInfo.value!!.copy(vip = 1)
        val vip = BgSource.vipMaterials.first()
        tapMaterial(vip)
        assertEquals(vip, started()!!.getIntExtra("materialResId", 0))
    }
}
