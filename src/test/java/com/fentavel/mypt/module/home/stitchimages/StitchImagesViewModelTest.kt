package com.fentavel.mypt.module.home.stitchimages

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.fentavel.mypt.data.db.AppDatabase
import com.fentavel.mypt.module.home.stitchimages.StitchImagesViewModel.StitchMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Stitching the picked photos in the chosen mode, and the message when one cannot be read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StitchImagesViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val database = Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase.db").build()

    @After
    fun tearDown() = database.close()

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

    private fun viewModel(vararg paths: String) =
        StitchImagesViewModel(app, SavedStateHandle(mapOf("listPhoto" to arrayListOf(*paths))), database.photoDao())

    @Test
    fun eachModeJoinsThePhotosAndPublishesTheResult() {
        val vm = viewModel(photo("a", 100, 50, Color.RED), photo("b", 50, 100, Color.BLUE))
        vm.selectedMode.value = StitchMode.HORIZONTAL
        vm.stitch()
        val wide = awaitValue { vm.preview.value }
        assertEquals(125, wide.width)
        assertEquals(50, wide.height)
        assertEquals(Color.BLUE, wide.getPixel(110, 25))

        vm.selectedMode.value = StitchMode.VERTICAL
        vm.stitch()
        val tall = awaitValue { vm.preview.value?.takeIf { it !== wide } }
        assertEquals(50, tall.width)
        assertEquals(125, tall.height)
        assertEquals(Color.RED, tall.getPixel(25, 10))
        assertEquals(tall, vm.stitchedBitmap)
    }

    @Test
    fun aMissingPhotoGivesAMessageAndNoPicture() {
        val vm = viewModel(photo("a", 100, 50, Color.RED), File(app.cacheDir, "gone.png").absolutePath)
        vm.selectedMode.value = StitchMode.VERTICAL
        vm.stitch()
        assertEquals("图片不存在", awaitValue { vm.message.value })
        assertNull(vm.stitchedBitmap)
    }
}
