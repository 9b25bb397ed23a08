/*
 * Checks the preview screen, opened in FragmentAttachActivity with a PhotoBean whose image path
 * each test chooses. It loads the image asynchronously, and both the done button and the back view
 * finish the activity. The share button opens a sheet with three choices, each of which ends in a
 * toast for the cases shown here.
 */
package com.fentavel.mypt.module.material

import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.module.material.preview.MaterialPreviewFragment
import com.garvevia.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MaterialPreviewFragmentTest {
    /**
     * The PhotoBean carries id 1 and the image path under the "item" argument.
     */
    private fun open(image: String): Pair<FragmentAttachActivity, MaterialPreviewFragment> =
        attach("com.fentavel.mypt.module.material.preview.MaterialPreviewFragment", bundleOf("item" to PhotoBean(1L, "2026-12-15 05:00:00", image)))

    /**
     * Opens the share sheet, checks its three entries in order, then clicks the entry at choice as
     * a list item.
     */
    private fun shareTo(page: MaterialPreviewFragment, choice: Int) {
        page.requireView().findText("分享").performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("微信", "QQ", "朋友圈"), (0 until 3).map { sheet.listView.adapter.getItem(it).toString() })
        sheet.listView.performItemClick(sheet.listView, choice, choice.toLong())
        idle()
    }

    @Test
    fun showsTheSavedWorkAndBothBackButtonsLeave() {
        val image = photoFile("work.png", 30, 20, Color.RED).absolutePath
        val (activity, page) = open(image)
        assertEquals(image, page.binding().item!!.image)
        // Child 1 of the root is the image view and child 0 is the back view used below.
        val shown = (page.requireView() as android.view.ViewGroup).getChildAt(1) as android.widget.ImageView
        // The image loads asynchronously, so the loop polls up to 40 times, 50 ms apart.
        repeat(40) { if (shown.drawable == null) { Thread.sleep(50); idle() } }
        assertTrue(shown.drawable != null)
        page.requireView().findText("完成").performClick()
        idle()
        assertTrue(activity.isFinishing)
        // A second screen is opened because the first one is already finishing.
        val (again, page2) = open(image)
        (page2.requireView() as android.view.ViewGroup).getChildAt(0).performClick()
        idle()
        assertTrue(again.isFinishing)
    }

    @Test
    fun sharingToWeChatShowsTheShareHelpersMessage() {
        val (_, page) = open(photoFile("work.png", 30, 20, Color.RED).absolutePath)
        // Choice 0 is the first entry, and its toast reports that the app is not installed.
        shareTo(page, 0)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWorkWithoutAnImageSaysSo() {
        // An empty image path is shared through choice 2, and the screen reports that the image
        // does not exist.
        val (_, page) = open("")
        shareTo(page, 2)
        assertEquals("图片不存在", ShadowToast.getTextOfLatestToast())
    }
}
