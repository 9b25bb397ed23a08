/*
 * Runs a first launch end to end. SplashActivity shows the agreement, the positive button accepts
 * it, and the intent the splash started is used to build MainActivity. MainActivity is laid out on
 * a fixed 360x640dp mdpi screen with native graphics, drawn to a PNG under target/screenshots, and
 * its visible texts are printed. waitFor is shared with AppStartTest. It alternates idling the
 * main looper with short real sleeps until a value appears or ten seconds pass.
 */
package com.fentavel.mypt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.fentavel.mypt.module.main.MainActivity
import com.fentavel.mypt.module.main.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command: boots App, agrees to the privacy dialog on first launch as a user would,
 * opens the main screen, writes its screenshot and prints the path and the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartApp {
    @Test
    fun firstLaunchAgreesAndShowsMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val agreement = ShadowDialog.getLatestDialog() as AlertDialog
        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // waitFor returns once the splash has started another activity, which must be
        // MainActivity.
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // The intent the splash started is handed on, so MainActivity gets the same extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        // Frames and Glide's image loads land on the main looper over time.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Drawing the decor view renders the whole window, bars included, into the bitmap.
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/main_activity.png").absoluteFile
        // mkdirs creates target/screenshots under the working directory if it does not exist yet.
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        println("Screenshot: ${file.path}")
        println("Texts on screen: ${texts.joinToString(" | ")}")
        // The three tab labels must be among the texts actually shown.
        assertTrue(texts.containsAll(listOf("首页", "素材", "抠图")))
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }

    companion object {
        /** Before App is created, so its client is built on the stand-in's address. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendServer.start()
        }

        /** Runs the main looper until value() is non-null; the app's network replies come on other threads. */
        fun <T> waitFor(value: () -> T?): T {
            // The deadline is ten seconds from the first call; check then throws
            // IllegalStateException with "timed out".
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                // The value is read after idling so that work posted from other threads has run; a
                // non-null value returns without sleeping.
                value()?.let { return it }
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
            }
        }
    }
}
