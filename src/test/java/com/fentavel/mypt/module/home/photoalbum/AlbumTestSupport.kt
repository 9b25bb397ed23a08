/*
 * Helpers shared by the album tests. They seed works as real PNG files plus database rows through
 * the app's own DAO, and open fragments inside FragmentAttachActivity the way the app does. They
 * also drive the main looper until a condition holds. The view helpers walk the view tree
 * recursively to collect shown texts, find a text view, pick out data-bound cells, and tap a cell
 * by sending a down/up pair to its RecyclerView. Tests call saveWork before open so the fragment's
 * first load sees the rows, then poll with waitUntil rather than asserting at once.
 */
package com.fentavel.mypt.module.home.photoalbum

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.di.SingletonComponentImpl
import com.fentavel.mypt.R
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.databinding.ItemAlbumSunBinding
import com.garvevia.base.base.FragmentAttachActivity
import dagger.hilt.internal.GeneratedComponentManager
import data.photo.PhotoDao
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The DAO the app's component provides. */
fun appDao(): PhotoDao =
    ((RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl)
        .appDao.get() as PhotoDao

/** A saved work: an image file in the app's files and its row, inserted through the app's DAO. */
fun saveWork(time: String, name: String): PhotoBean {
    // The file lives in the app's filesDir, so a test can delete it or check that it exists by the
    // path stored in the row.
    val file = File(RuntimeEnvironment.getApplication().filesDir, name)
    // A 4x4 bitmap filled with one opaque color gives the details screen a decodable image. It is
    // always written as PNG, whatever extension the name carries.
    file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3F7FBF.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // The id is null so the DAO assigns one. The returned copy carries that id, so it compares
    // equal to what the app reads back.
    val work = PhotoBean(null, time, file.absolutePath)
    // The insert runs inside runBlocking, so the row is stored before the caller opens any screen.
    val id = runBlocking { appDao().insert(work) }
    return work.copy(id = id)
}

/** Opens a fragment the way the app does: in FragmentAttachActivity, named by "fragmentClass". */
inline fun <reified F : Fragment> open(extras: Intent.() -> Unit = {}): Pair<FragmentAttachActivity, F> {
    // The "fragmentClass" extra names the fragment to host. The extras lambda runs after it, so a
    // test can add arguments such as "item".
    val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
        .putExtra("fragmentClass", F::class.java.name).apply(extras)
    // setup() drives the activity through create, start and resume, so the fragment is attached
    // and its view exists when this returns.
    val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    // The fragment is looked up in the content container, and the cast throws if a different type
    // is there.
    return activity to activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
}

/** Runs the main looper (and the app's background work) until done() holds. */
fun waitUntil(done: () -> Boolean) {
    // The deadline is wall-clock time, ten seconds ahead.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Each pass advances the main looper's clock by 20 ms and runs what is due, so posted and
        // delayed UI work gets its turn before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The condition is tested only after idling, so even one that already holds costs one
        // pass.
        if (done()) return
        // Past the deadline, check throws IllegalStateException with "timed out", which fails the
        // test.
        check(System.currentTimeMillis() < end) { "timed out" }
        // The short real sleep lets work on other threads progress between passes.
        Thread.sleep(10)
    }
}

/** The texts of the shown text views under root, in layout order. */
fun shownTexts(root: View): List<String> = when {
    // A view that is INVISIBLE or GONE hides its whole subtree, so nothing below it is collected.
    root.visibility != View.VISIBLE -> emptyList()
    // Buttons and other TextView subclasses count as texts too.
    root is TextView -> listOf(root.text.toString())
    // Children are visited in index order, depth first, which gives the layout order.
    root is ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Every view is searched, but isShown requires all ancestors to be visible. Throws
 * NoSuchElementException when no shown view has exactly that text.
 */
fun shownView(root: View, text: String): TextView =
    all(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }

/**
 * Pre-order list: the root first, then each child's subtree in child order.
 */
fun all(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()

/** The work cells (item_album_sun) now laid out under root. */
fun cells(root: View): List<ItemAlbumSunBinding> =
    all(root).mapNotNull { it.getTag(R.id.dataBinding) as? ItemAlbumSunBinding }

/** A finger tap on a cell of its grid. */
fun tap(cell: View) {
    // The cast throws if the cell's direct parent is not a RecyclerView. left and top are relative
    // to that parent, so x and y are in the grid's coordinates.
    val grid = cell.parent as RecyclerView
    val x = cell.left + cell.width / 2f
    val y = cell.top + cell.height / 2f
    // Both events share one down time, and the up comes 50 ms later, so the pair reads as a short
    // tap rather than a long press.
    val t = SystemClock.uptimeMillis()
    grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
}
