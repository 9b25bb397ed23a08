/*
 * Shared helpers for the material tests. They reach the DAO and the recorded ad keys through the
 * app's singletons, and open fragments inside FragmentAttachActivity the way the app does. They
 * also write solid-colour PNG files, find a TextView by its text, and build multi-pointer touch
 * gestures. Most tests call idle after an action so that main-looper work posted by that action
 * runs before the assertions.
 */
package com.fentavel.mypt.module.material

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.AppHelpers
import com.garvevia.ad.gromore.GroMoreAdHelper
import com.garvevia.base.base.FragmentAttachActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The DAO the app's component provides. */
fun materialDao(): data.photo.PhotoDao =
    ((RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.di.SingletonComponentImpl)
        .appDao.get() as data.photo.PhotoDao

/**
 * Advances the main looper clock by 500 ms, so it also runs tasks posted with a delay up to then,
 * not only those due now.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

/** The ad keys the app asked the ad stand-in for. */
fun adKeys(): List<String> = (AppHelpers.app().adManager() as GroMoreAdHelper).requestedKeys

/** Opens a fragment the way the app does: FragmentAttachActivity with "fragmentClass" and the arguments. */
fun <F : Fragment> attach(fragmentClass: String, args: Bundle): Pair<FragmentAttachActivity, F> {
    // The fragment class name travels as "fragmentClass", with the arguments merged into the same
    // extras.
    val intent = Intent().setClassName(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java.name)
        .putExtra("fragmentClass", fragmentClass).putExtras(args)
    val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    idle()
    @Suppress("UNCHECKED_CAST")
    return activity to (activity.supportFragmentManager.fragments.first() as F)
}

/** A solid-colour PNG in the app's files. */
fun photoFile(name: String, w: Int, h: Int, color: Int): File {
    val file = File(RuntimeEnvironment.getApplication().filesDir, name)
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    // PNG at quality 100 is lossless, so the file decodes back to exactly w by h pixels of the
    // given colour.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/**
 * Depth-first search in child order that returns the first TextView whose whole text equals the
 * given text.
 */
fun View.findText(text: String): TextView {
    if (this is TextView && this.text.toString() == text) return this
    // runCatching swallows a child's NoSuchElementException, or any other exception, and moves on
    // to the next child; the return inside it exits findText on the first match.
    if (this is ViewGroup) for (i in 0 until childCount) runCatching { return getChildAt(i).findText(text) }
    throw NoSuchElementException(text)
}

/** Sends a gesture: each step is (action, list of pointer points). */
fun View.touch(vararg steps: Pair<Int, List<Pair<Float, Float>>>) {
    // Every step shares one down time, and each event time is 16 ms after the previous one.
    val down = SystemClock.uptimeMillis()
    steps.forEachIndexed { i, (action, points) ->
        val props = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second; pressure = 1f; size = 1f } }
        // Meta state, button state, device, edge flags, source and flags are all 0, with a
        // precision of 1 on both axes.
        val event = MotionEvent.obtain(down, down + i * 16L, action, points.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        // The event is dispatched synchronously, then recycled, because the view does not keep it.
        dispatchTouchEvent(event)
        event.recycle()
    }
}

/**
 * Returns an array so that callers can spread it into touch with *.
 */
fun tap(x: Float, y: Float) = arrayOf(MotionEvent.ACTION_DOWN to listOf(x to y), MotionEvent.ACTION_UP to listOf(x to y))
