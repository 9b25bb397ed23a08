package com.fentavel.mypt.module.home.puzzle

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.collage.LayoutTemplates
import app.collage.PuzzleCatalogEntry
import app.collage.PuzzleTemplateRegistry
import com.fentavel.mypt.data.db.AppDatabase
import data.photo.PhotoDaoImpl
import data.photo.PhotoQueryCallable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The puzzle screen's state: templates for the photo count, cells filled with the photos, the album save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val database = Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase.db").build()

    @After
    fun tearDown() {
        database.close()
        PuzzleTemplateRegistry.templates = emptyList()
    }

    private fun photo(name: String, width: Int, height: Int, color: Int): String {
        val file = File(app.cacheDir, "$name.png")
        file.outputStream().use {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return file.absolutePath
    }

    private fun <T> awaitValue(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun photosFillTheCellsOfTheSelectedTemplateAndFollowTheSelection() {
        fun entry(id: Long, slots: Int) = PuzzleCatalogEntry(id, slots, "k$id", "n", "i", "s")
        PuzzleTemplateRegistry.templates = listOf(entry(201, 2), entry(301, 3), entry(302, 3))
        val paths = arrayListOf(photo("a", 200, 100, Color.RED), photo("b", 100, 100, Color.GREEN), photo("c", 50, 200, Color.BLUE))
        val vm = PuzzleViewModel(app, SavedStateHandle(mapOf("listPhoto" to paths)), database.photoDao())

        assertEquals(listOf(301L, 302L), vm.templates.map { it.id })
        assertEquals(301L, vm.selectedTemplateId.value)
        vm.stitchState.observeForever { }
        val state = awaitValue { vm.stitchState.value }
        assertEquals(LayoutTemplates.layouts[301L], state.cells.map { it.cellRect })
        // Photo a (200x100) in the first column (360x1080): centred, scaled to cover the cell.
        val a = state.images[0]
        assertEquals(Color.RED, a.bitmap.getPixel(0, 0))
        assertEquals(180f, a.centerX, 0.01f)
        assertEquals(540f, a.centerY, 0.01f)
        assertEquals(10.8f, a.scale, 0.01f)

        vm.select(vm.templates[1])
        val rows = awaitValue { vm.stitchState.value?.takeIf { it.puzzleId == 302L } }
        assertEquals(LayoutTemplates.layouts[302L], rows.cells.map { it.cellRect })
        // Photo c (50x200) in the last row (1080x360): width decides.
        assertEquals(900f, rows.images[2].centerY, 0.01f)
        assertEquals(21.6f, rows.images[2].scale, 0.01f)
    }

    @Test
    fun saveWritesThePictureAndAddsItToTheAlbum() = runBlocking {
        val vm = PuzzleViewModel(app, SavedStateHandle(), database.photoDao())
        val picture = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }

        val saved = vm.save(picture)

        assertNotNull(saved)
        val decoded = File(saved!!.image).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(30, decoded.width)
        assertEquals(20, decoded.height)
        assertTrue(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}").matches(saved.time))
        val dao = database.photoDao() as PhotoDaoImpl
        val rows = CoroutinesRoom.execute(dao.database, false,
            PhotoQueryCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM photo ORDER BY time DESC", 0)))
        assertEquals(listOf(saved), rows)
    }
}
