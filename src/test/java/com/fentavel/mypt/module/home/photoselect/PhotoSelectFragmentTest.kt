/*
 * Robolectric tests of the photo picker. TestMediaProvider answers MediaStore queries from an
 * in-memory SQLite table that each test fills with ten rows, one second apart, and a shared
 * failing flag makes every query throw. Tests open PhotoSelectFragment with a "single" flag and an
 * optional "requiredCount", then wait until all ten grid items are bound. They tap cells and read
 * back the view model, the bottom strip of picks, toasts and the activity result. Single mode
 * returns one pick as "onePhoto"; multi mode returns the picks in strip order as "listPhoto".
 */
package com.fentavel.mypt.module.home.photoselect

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.R
import com.garvevia.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** MediaStore's images table for the tests: rows the test inserts, queried as the system's provider is. */
class TestMediaProvider : ContentProvider() {
    /**
     * SQLiteDatabase.create(null) makes an in-memory database, so the rows live only as long as
     * this provider instance. The table has only _id and date_added.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, date_added INTEGER)")
    }

    override fun onCreate() = true
    /**
     * Projection, selection, arguments and sort order pass straight through, so the app's own
     * query and ordering run against this table.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // Checked on every query, so a test must set the flag before opening the picker.
        if (failing) throw IllegalStateException("media provider down")
        return db.query("images", projection, selection, args, null, null, sort)
    }
    /**
     * The row id SQLite assigns becomes the last path segment, so the URIs count up 1, 2, … in
     * insert order.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("images", null, values))
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Shared by every provider instance through the companion object. insertPhotos resets it
         * before each test so one test's failure setting does not reach the next.
         */
        var failing = false
    }
}

@RunWith(RobolectricTestRunner::class)
class PhotoSelectFragmentTest {
    private lateinit var photos: List<String>

    @Before
    fun insertPhotos() {
        TestMediaProvider.failing = false
        // Registers a fresh provider under MediaStore's authority and inserts through its
        // context's resolver.
        val resolver = Robolectric.setupContentProvider(TestMediaProvider::class.java, MediaStore.AUTHORITY).context!!.contentResolver
        // Ten photos, added one second apart; the picker lists them newest first.
        photos = (1..10).map { i ->
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put("date_added", 1_700_000_000L + i) }).toString()
        }.reversed()
    }

    /**
     * Like the shared open helper, but it also passes "single" and, only when one is given,
     * "requiredCount".
     */
    private fun open(single: Boolean, requiredCount: Int? = null): Pair<FragmentAttachActivity, PhotoSelectFragment> {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", PhotoSelectFragment::class.java.name)
            .putExtra("single", single)
        if (requiredCount != null) intent.putExtra("requiredCount", requiredCount)
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        // Expects exactly one fragment; single() throws otherwise.
        return activity to activity.supportFragmentManager.fragments.single() as PhotoSelectFragment
    }

    /**
     * Unlike waitUntil, it does not fail on timeout. After five seconds it returns anyway, and the
     * assertions that follow report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A final idle runs posted work even when the condition already held on entry.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun PhotoSelectFragment.grid() = requireBinding().rvPhotoGrid
    /**
     * Waits for the adapter to hold all ten items and for position 9 to be bound, so a tap on any
     * position finds a view holder.
     */
    private fun PhotoSelectFragment.loaded() = also { f -> waitFor { f.grid().adapter?.itemCount == photos.size && f.grid().findViewHolderForAdapterPosition(9) != null } }
    /**
     * The view holder must already be laid out, or the !! throws.
     */
    private fun RecyclerView.tap(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * The title bar is the first child of the first child of the fragment's root. The tests use
     * its child 0 as back and child 2 as done.
     */
    private fun PhotoSelectFragment.title() = ((requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
    private fun PhotoSelectFragment.start() { requireBinding().tvStart.performClick(); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun loadsTheInsertedImagesNewestFirst() {
        val (_, fragment) = open(single = false)
        fragment.loaded()
        // The paths are the inserted content URIs, so the comparison checks both the content and
        // the newest-first order.
        assertEquals(photos, fragment.viewModel.photoList.value!!.map { it.path })
        // In multi mode the strip's container is visible.
        assertEquals(View.VISIBLE, (fragment.requireBinding().recyclerView.parent as View).visibility)
    }

    @Test
    fun aFailedQueryShowsAnEmptyGridAndAMessage() {
        TestMediaProvider.failing = true
        val (_, fragment) = open(single = false)
        // The query failure shows up as a toast, and the grid stays empty.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("读取相册失败", ShadowToast.getTextOfLatestToast())
        assertEquals(0, fragment.grid().adapter!!.itemCount)
    }

    @Test
    fun singleModeReturnsThePickedPhoto() {
        val (activity, fragment) = open(single = true)
        fragment.loaded()
        val done = fragment.title().getChildAt(2) as TextView
        assertEquals("完成", done.text.toString())
        // Single mode hides the bottom strip.
        assertEquals(View.GONE, (fragment.requireBinding().recyclerView.parent as View).visibility)

        // Done with nothing picked shows a toast and keeps the picker open.
        done.performClick()
        assertEquals("请选择一张图片", ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)

        // Position 2 is the third-newest photo, and tapping it checks that cell's CheckedTextView.
        fragment.grid().tap(2)
        assertTrue((fragment.grid().findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.widget.CheckedTextView>(R.id.select))!!.isChecked)
        done.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(photos[2], shadowOf(activity).resultIntent.getStringExtra("onePhoto"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun multiModeTogglesReordersDeletesAndReturnsTheStripOrder() {
        val (activity, fragment) = open(single = false)
        fragment.loaded()
        val strip = fragment.requireBinding().recyclerView
        // Tapping 0 through 3 and then 1 again removes photo 1, which leaves 0, 2 and 3 in tap
        // order; the strip follows selectedList.
        listOf(0, 1, 2, 3).forEach { fragment.grid().tap(it) }
        fragment.grid().tap(1)
        assertEquals(listOf(photos[0], photos[2], photos[3]), fragment.viewModel.selectedList.value!!.map { it.path })
        assertEquals(3, strip.adapter!!.itemCount)

        // Drag the first photo of the strip onto the second.
        val drag = ReorderTouchCallback(fragment.bottomAdapter)
        // onMove swaps strip positions 0 and 1, and clearView ends the drag; the assertion below
        // shows the new order reaching selectedList.
        drag.onMove(strip, strip.findViewHolderForAdapterPosition(0)!!, strip.findViewHolderForAdapterPosition(1)!!)
        drag.clearView(strip, strip.findViewHolderForAdapterPosition(0)!!)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(photos[2], photos[0], photos[3]), fragment.viewModel.selectedList.value!!.map { it.path })

        // Deleting the strip's third item, photos[3], drops it from the selection.
        strip.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, strip.adapter!!.itemCount)

        fragment.start()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result follows the strip order after the drag, not the tap order.
        assertEquals(arrayListOf(photos[2], photos[0]), shadowOf(activity).resultIntent.getStringArrayListExtra("listPhoto"))
    }

    @Test
    fun countRules() {
        val (activity, fragment) = open(single = false)
        fragment.loaded()
        // With one pick the start button is hidden, yet clicking it still reports the two-photo
        // minimum.
        fragment.grid().tap(0)
        assertEquals(View.GONE, fragment.requireBinding().tvStart.visibility)
        fragment.start()
        assertEquals("请至少选择2张图片", ShadowToast.getTextOfLatestToast())

        (1..9).forEach { fragment.grid().tap(it) }
        // Taps 1 through 9 would make ten picks; the tenth is refused with a toast, which leaves
        // nine.
        assertEquals("最多选择9张图片", ShadowToast.getTextOfLatestToast())
        assertEquals(9, fragment.viewModel.selectedList.value!!.size)
        assertEquals(View.VISIBLE, fragment.requireBinding().tvStart.visibility)
        assertTrue(!activity.isFinishing)

        // A second picker opened with requiredCount 3 demands exactly three picks.
        val (exact, picker) = open(single = false, requiredCount = 3)
        picker.loaded()
        picker.grid().tap(0)
        picker.grid().tap(1)
        picker.start()
        assertEquals("请选择3张图片", ShadowToast.getTextOfLatestToast())
        picker.grid().tap(2)
        picker.start()
        // With three picks made, start returns all of them.
        assertEquals(3, shadowOf(exact).resultIntent.getStringArrayListExtra("listPhoto")!!.size)
    }

    @Test
    fun backClosesWithoutAResult() {
        val (activity, fragment) = open(single = true)
        fragment.loaded()
        fragment.grid().tap(0)
        // Child 0 of the title bar is the back control, and leaving this way sets no result even
        // with a pick made.
        fragment.title().getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(shadowOf(activity).resultIntent)
    }
}
