package com.fentavel.mypt.module.home.puzzle

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.collage.PuzzleCatalogEntry
import app.di.LayoutIds
import com.fentavel.mypt.databinding.ItemPuzzleTemplateBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** item_puzzle_template shows the selected icon for the selected template and the plain icon for the others. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateItemTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun shownColor(view: ImageView): Int? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val d = view.drawable
            if (d != null && d.intrinsicWidth > 0) {
                val bmp = Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
                d.setBounds(0, 0, bmp.width, bmp.height)
                d.draw(Canvas(bmp))
                return bmp.getPixel(bmp.width / 2, bmp.height / 2)
            }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun selectedTemplateShowsItsSelectedIcon() {
        val entry = PuzzleCatalogEntry(201, 2, "two_columns", "n", "puzzle/icons/two_columns.png", "puzzle/icons/two_columns_sel.png")
        val selected = MutableLiveData(201L)
        fun item(): ImageView {
            val root = LayoutInflater.from(app).inflate(LayoutIds.item_puzzle_template, null)
            // Glide waits for the view's size, so the item is laid out first.
            root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 200, 200)
            val binding = ItemPuzzleTemplateBindingImpl(null, root)
            binding.setItem(entry)
            binding.setSelectedTemplateId(selected)
            binding.executePendingBindings()
            return (root as ViewGroup).getChildAt(0) as ImageView
        }
        assertEquals(0xFFFF4081.toInt(), shownColor(item()))
        selected.value = 202L
        assertEquals(0xFF9E9E9E.toInt(), shownColor(item()))
    }
}
