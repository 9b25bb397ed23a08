/*
 * Shared helpers for the screen tests: photo writes a solid PNG and returns its path, open starts
 * FragmentAttachActivity with the intent extras Home uses, await idles the main looper and polls
 * until a value shows up, and the readers report the latest toast, the requested ad keys, the
 * album rows and a view's shown colour. albumRows opens its own Room instance on the app's
 * database file, so it sees what a save wrote.
 */
package com.fentavel.mypt.module.home.puzzle

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import com.fentavel.mypt.data.db.AppDatabase
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.garvevia.ad.gromore.GroMoreAdHelper
import com.garvevia.base.base.FragmentAttachActivity
import data.photo.PhotoDaoImpl
import data.photo.PhotoQueryCallable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

/** Opening a screen as Home does, test photos, and reading what a save left in the album. */
object ScreenTestSupport {
    /**
     * A getter, so each test reads its own application rather than one kept from an earlier test.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The placeholder colours: selected icons, the others. */
    val PINK = 0xFFFF4081.toInt()
    val GREY = 0xFF9E9E9E.toInt()

    /**
     * Reusing a name overwrites the earlier file; PNG is lossless, so the colour reads back
     * exactly.
     */
    fun photo(name: String, width: Int, height: Int, color: Int): String {
        val file = File(app.cacheDir, "$name.png")
        file.outputStream().use {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file.absolutePath
    }

    /** FragmentAttachActivity with the fragment class and the picked paths, as Home opens it. */
    fun open(fragment: Class<out Fragment>, paths: List<String>?): ActivityController<FragmentAttachActivity> {
        val intent = Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", fragment.name)
        // A null list leaves the extra out; an empty list still adds it.
        if (paths != null) intent.putStringArrayListExtra("listPhoto", ArrayList(paths))
        return Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup()
    }

    /**
     * Null means not ready, so callers use takeIf to wait for a specific value. Each of up to 300
     * rounds runs posted main-thread work, reads, then sleeps 10 ms for background threads,
     * roughly 3 s in all before the timeout.
     */
    fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The included layout_title is the first child of the screen's root: back, title, right text. */
    fun titleBack(root: View): View = ((root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)

    fun titleRight(root: View): View = ((root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2)

    /**
     * The cast fails if the app's ad manager is of another type.
     */
    fun adKeys(): List<String> = (com.bumptech.glide.AppHelpers.app().adManager() as GroMoreAdHelper).requestedKeys

    /**
     * runBlocking because execute suspends; rows come newest first, and the instance is closed
     * even if the query throws.
     */
    fun albumRows(): List<PhotoBean> = runBlocking {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase.db").build()
        try {
            val dao = db.photoDao() as PhotoDaoImpl
            CoroutinesRoom.execute(dao.database, false,
                PhotoQueryCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM photo ORDER BY time DESC", 0)))
        } finally {
            db.close()
        }
    }

    /** The colour in the middle of what the view shows, once Glide has delivered it. */
    fun shownColor(view: ImageView): Int = await {
        // A missing drawable, or one without a positive intrinsic width, counts as not yet loaded;
        // otherwise it is drawn at its own size and the centre pixel is read.
        view.drawable?.takeIf { it.intrinsicWidth > 0 }?.let { d ->
            val bmp = Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
            d.setBounds(0, 0, bmp.width, bmp.height)
            d.draw(Canvas(bmp))
            bmp.getPixel(bmp.width / 2, bmp.height / 2)
        }
    }

    fun decode(path: String): Bitmap = File(path).inputStream().use { BitmapFactory.decodeStream(it) }

    /** JPEG keeps solid areas within a few levels. */
    fun assertColor(expected: Int, actual: Int) {
        // Alpha is ignored; the largest red, green or blue difference must be 8 or less.
        val diff = listOf(Color::red, Color::green, Color::blue).maxOf { abs(it(expected) - it(actual)) }
        assertEquals("expected #%06X, was #%06X".format(expected and 0xFFFFFF, actual and 0xFFFFFF), true, diff <= 8)
    }
}
