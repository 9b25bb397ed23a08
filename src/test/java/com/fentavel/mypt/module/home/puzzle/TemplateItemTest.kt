/*
 * Inflates item_puzzle_template, binds a PuzzleCatalogEntry and a selected-id LiveData to it by
 * hand, and reads the icon colour Glide shows. The selected case expects the pink placeholder
 * colour and the other case a colour taken from the plain icon asset.
 */
package com.fentavel.mypt.module.home.puzzle

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.collage.PuzzleCatalogEntry
import app.di.LayoutIds
import com.fentavel.mypt.databinding.ItemPuzzleTemplateBindingImpl
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.PINK
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.shownColor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** item_puzzle_template shows the selected icon for the selected template and the plain icon for the others. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateItemTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun selectedTemplateShowsItsSelectedIcon() {
        // The last two strings are the plain and the selected icon paths.
        val entry = PuzzleCatalogEntry(201, 2, "two_columns", "n", "puzzle/icons/two_columns.png", "puzzle/icons/two_columns_sel.png")
        val selected = MutableLiveData(201L)
        fun item(): ImageView {
            val root = LayoutInflater.from(app).inflate(LayoutIds.item_puzzle_template, null)
            // Glide waits for the view's size, so the item is laid out first.
            root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 200, 200)
            // No lifecycle owner is set, so the binding reads the LiveData only at
            // executePendingBindings; each item call therefore builds a fresh view and binding.
            val binding = ItemPuzzleTemplateBindingImpl(null, root)
            binding.setItem(entry)
            binding.setSelectedTemplateId(selected)
            binding.executePendingBindings()
            return (root as ViewGroup).getChildAt(0) as ImageView
        }
        assertEquals(PINK, shownColor(item()))
        // 202 differs from the entry's 201, so the plain icon is expected.
        selected.value = 202L
        assertEquals(0xFFE09DB4.toInt(), shownColor(item())) // two_columns.png
    }
}
