/*
 * Robolectric tests of the photo album screen. Each test seeds works with saveWork, opens
 * PhotoAlbumFragment, and checks both what the views show and what the view model holds. Clicking
 * "管理" enters manage mode; after that, taps mark cells instead of opening details, "全选" toggles
 * every work, "删除" asks through a dialog, and "完成" leaves. A mark is read from a cell's tvSelect,
 * which must be visible and filled with the selected color. Stored state is read back with a
 * direct "SELECT * FROM photo" query, independent of the screen.
 */
package com.fentavel.mypt.module.home.photoalbum

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsFragment
import com.fentavel.mypt.databinding.ItemAlbumSunBinding
import data.photo.PhotoDaoImpl
import data.photo.PhotoQueryCallable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoAlbumFragmentTest {
    /**
     * Fill color of a marked cell's tvSelect and of the select-all icon. It is compared with the
     * default color of the drawable's color state list.
     */
    private val selectedColor = 0xFFFF5A5F.toInt() // icon_rb_1

    /**
     * Assumes the background is a GradientDrawable with a solid color set. Otherwise color is null
     * and the !! throws.
     */
    private fun markColor(view: View) = (view.background as GradientDrawable).color!!.defaultColor

    /**
     * Both conditions are needed, because in manage mode every tvSelect is visible, so visibility
     * alone does not mean marked.
     */
    private fun ItemAlbumSunBinding.marked() = tvSelect.visibility == View.VISIBLE && markColor(tvSelect) == selectedColor

    /**
     * Runs the query through the DAO's own database and query callable. This bypasses the screen,
     * so deletions are checked in storage.
     */
    private fun rows(): List<PhotoBean> = runBlocking {
        val dao = appDao() as PhotoDaoImpl
        CoroutinesRoom.execute(dao.database, false, PhotoQueryCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM photo", 0)))
    }

    /** Three works over two years; the album once they are shown. */
    private fun openWithWorks(): Pair<PhotoAlbumFragment, List<PhotoBean>> {
        // The times cross a year boundary and include two days in 2024, so both year and day
        // grouping are exercised. Works are saved oldest first, so works[2] is the newest.
        val works = listOf(
            saveWork("2023-12-31 23:59:59", "old.png"),
            saveWork("2024-03-01 09:00:00", "a.png"),
            saveWork("2024-03-02 08:00:00", "b.png")
        )
        val (_, album) = open<PhotoAlbumFragment>()
        // Waits for all three cells, since the list fills in after the fragment is shown.
        waitUntil { cells(album.binding.root).size == 3 }
        return album to works
    }

    @Test
    fun opensWithTheWorksByYearThenDayNewestFirst() {
        val (album, works) = openWithWorks()
        val root = album.binding.root
        val texts = shownTexts(root)
        // Only the year ("年") and day ("日") headers are kept. Years are expected newest first, and
        // days newest first within each year.
        assertEquals(listOf("2024年", "03月02日", "03月01日", "2023年", "12月31日"), texts.filter { it.endsWith("年") || it.endsWith("日") })
        // Cells follow the same newest-first order. Data-class equality with the saved copies also
        // checks the assigned ids.
        assertEquals(listOf(works[2], works[1], works[0]), cells(root).map { it.item })
        assertTrue("管理" in texts)
        assertFalse("暂无作品" in texts)
        // Outside manage mode, no cell shows a selection mark.
        assertFalse(cells(root).any { it.tvSelect.visibility == View.VISIBLE })
    }

    @Test
    fun withNoWorksTheHintShowsAndManagingIsHidden() {
        val (_, album) = open<PhotoAlbumFragment>()
        // An empty table never produces cells, so the test waits on the hint text instead.
        waitUntil { "暂无作品" in shownTexts(album.binding.root) }
        val texts = shownTexts(album.binding.root)
        assertFalse("管理" in texts)
        assertFalse("全选" in texts)
    }

    @Test
    fun tappingAWorkOpensItsDetails() {
        val (album, works) = openWithWorks()
        // The first cell is the newest work, works[2].
        tap(cells(album.binding.root).first().root)
        // Details open as a new FragmentAttachActivity that names PictureDetailsFragment and
        // carries the tapped work as the "item" parcelable.
        val started = shadowOf(album.requireActivity()).nextStartedActivity
        assertEquals(PictureDetailsFragment::class.java.name, started.getStringExtra("fragmentClass"))
        assertEquals(works[2], started.getParcelableExtra<PhotoBean>("item"))
    }

    @Test
    fun manageModeMarksTappedWorksAndLeavingItClearsThem() {
        val (album, works) = openWithWorks()
        val root = album.binding.root
        shownView(root, "管理").performClick()
        // Entering manage mode shows an unmarked tvSelect on every cell, and the header action
        // turns into "完成".
        waitUntil { cells(root).all { it.tvSelect.visibility == View.VISIBLE } }
        assertTrue("完成" in shownTexts(root))

        // Cells are found by item rather than by position, so the checks do not depend on grid
        // order.
        tap(cells(root).first { it.item == works[1] }.root)
        waitUntil { cells(root).first { it.item == works[1] }.marked() }
        // The view model's selectedPhotos list follows the marks exactly.
        assertEquals(listOf(works[1]), album.viewModel().selectedPhotos.value)
        assertEquals(listOf(works[1]), cells(root).filter { it.marked() }.map { it.item })
        // A second tap takes the work out again.
        tap(cells(root).first { it.item == works[1] }.root)
        waitUntil { cells(root).none { it.marked() } }
        // In manage mode, taps only toggle marks and never start the details activity.
        assertTrue(shadowOf(album.requireActivity()).nextStartedActivity == null)

        tap(cells(root).first { it.item == works[0] }.root)
        waitUntil { cells(root).any { it.marked() } }
        // Leaving manage mode must also drop works[0], which is still marked, from the selection.
        shownView(root, "完成").performClick()
        waitUntil { cells(root).all { it.tvSelect.visibility == View.GONE } }
        assertEquals(emptyList<PhotoBean>(), album.viewModel().selectedPhotos.value)
        assertTrue("管理" in shownTexts(root))
    }

    @Test
    fun selectAllSelectsEveryWorkThenNone() {
        val (album, works) = openWithWorks()
        val root = album.binding.root
        shownView(root, "管理").performClick()
        waitUntil { "全选" in shownTexts(root) }
        // The select-all control is the label's parent, and its first child is the icon whose fill
        // shows the state.
        val selectAll = shownView(root, "全选").parent as View
        val icon = (selectAll as android.view.ViewGroup).getChildAt(0)

        // The first click selects every work. The second click, made with everything selected,
        // clears them all.
        selectAll.performClick()
        waitUntil { cells(root).all { it.marked() } }
        assertEquals(works.toSet(), album.viewModel().selectedPhotos.value!!.toSet())
        assertEquals(selectedColor, markColor(icon))

        selectAll.performClick()
        waitUntil { cells(root).none { it.marked() } }
        assertEquals(emptyList<PhotoBean>(), album.viewModel().selectedPhotos.value)
        assertEquals(0xFFE0E0E0.toInt(), markColor(icon)) // icon_rb_3
    }

    @Test
    fun confirmingTheDialogDeletesTheSelectedWorksFilesAndRows() {
        val (album, works) = openWithWorks()
        val root = album.binding.root
        shownView(root, "管理").performClick()
        waitUntil { cells(root).all { it.tvSelect.visibility == View.VISIBLE } }
        tap(cells(root).first { it.item == works[1] }.root)
        waitUntil { cells(root).any { it.marked() } }

        // With one work marked, delete opens a confirmation dialog rather than a toast.
        shownView(root, "删除").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's buttons are found by text in its window's decor view. Confirming dismisses
        // the dialog at once, before the deletion finishes.
        shownView(dialog.window!!.decorView, "确认").performClick()
        assertFalse(dialog.isShowing)

        // Deletion completes later: the grid drops to two cells only after the file and row are
        // gone.
        waitUntil { cells(root).size == 2 }
        // Only the selected work's image file is removed, and the other files stay.
        assertFalse(File(works[1].image).exists())
        assertTrue(File(works[0].image).exists())
        assertEquals(setOf(works[0], works[2]), rows().toSet())
        // After a deletion, manage mode ends and every cell's mark is hidden.
        assertEquals(false, album.viewModel().multipleMode.value)
        assertTrue(cells(root).all { it.tvSelect.visibility == View.GONE })
    }

    @Test
    fun deleteAsksForASelectionAndCancelKeepsTheWorks() {
        val (album, works) = openWithWorks()
        val root = album.binding.root
        shownView(root, "管理").performClick()
        waitUntil { "删除" in shownTexts(root) }
        shownView(root, "删除").performClick()
        // Delete with nothing selected shows this toast and opens no dialog.
        assertEquals("请先选择要删除的照片", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())

        tap(cells(root).first().root)
        waitUntil { cells(root).any { it.marked() } }
        shownView(root, "删除").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Cancelling dismisses the dialog and leaves every row and file in place.
        shownView(dialog.window!!.decorView, "取消").performClick()
        assertFalse(dialog.isShowing)
        assertEquals(works.toSet(), rows().toSet())
        assertTrue(works.all { File(it.image).exists() })
    }

    @Test
    fun backClosesTheAlbum() {
        val (activity, album) = open<PhotoAlbumFragment>()
        // The back control is found by its content description rather than by a shown text.
        all(album.binding.root).first { it.contentDescription == "返回" }.performClick()
        assertTrue(activity.isFinishing)
    }
}
