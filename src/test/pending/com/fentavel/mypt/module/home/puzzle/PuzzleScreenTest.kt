package com.fentavel.mypt.module.home.puzzle

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import app.collage.LayoutTemplates
import app.collage.PuzzleTemplateRegistry
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.adKeys
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.albumRows
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.assertColor
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.await
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.decode
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.open
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.photo
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.titleBack
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.titleRight
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The puzzle screen as Home opens it, with photos the test makes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleScreenTest {
    private fun screen(vararg paths: String): PuzzleFragment {
        val activity = open(PuzzleFragment::class.java, paths.toList()).get()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as PuzzleFragment
    }

    @Test
    fun opensWithTheTemplatesForThePhotoCountAndTheFirstSelected() {
        val page = screen(photo("a", 40, 40, Color.RED), photo("b", 40, 40, Color.BLUE), photo("c", 40, 40, Color.GREEN))
        val expected = PuzzleTemplateRegistry.templates.filter { it.slotCount == 3 }
        assertTrue(expected.isNotEmpty())
        assertEquals(expected, page.viewModel.templates)
        assertEquals(expected.size, page.binding.rvTemplate.adapter!!.itemCount)
        assertEquals(expected[0].id, page.viewModel.selectedTemplateId.value)
        val state = await { page.binding.stitchEditorView.state }
        assertEquals(LayoutTemplates.layouts[expected[0].id], state.cells.map { it.cellRect })
    }

    @Test
    fun tappingATemplateReLaysThePhotosIntoItsCells() {
        val page = screen(photo("a", 40, 40, Color.RED), photo("b", 40, 40, Color.BLUE))
        await { page.binding.stitchEditorView.state }
        val second = page.viewModel.templates[1]
        page.binding.rvTemplate.measure(0, 0)
        page.binding.rvTemplate.layout(0, 0, 1080, 200)
        await { page.binding.rvTemplate.getChildAt(1) }.performClick()
        assertEquals(second.id, page.viewModel.selectedTemplateId.value)
        val state = await { page.binding.stitchEditorView.state?.takeIf { it.puzzleId == second.id } }
        assertEquals(LayoutTemplates.layouts[second.id], state.cells.map { it.cellRect })
    }

    @Test
    fun draggingMovesTheTouchedPhotoInsideItsCell() {
        val page = screen(photo("a", 40, 40, Color.RED), photo("b", 40, 40, Color.BLUE))
        val editor = page.binding.stitchEditorView
        val state = await { editor.state }
        editor.layout(0, 0, 540, 540)
        val image = state.images.first { state.cells[it.cellId].cellRect.contains(270f, 540f) }
        val before = image.centerY
        val t = SystemClock.uptimeMillis()
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 135f, 270f, 0))
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 135f, 290f, 0))
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 135f, 290f, 0))
        assertEquals(image.id, state.selectedImageId)
        assertEquals(before + 40f, image.centerY, 0.01f)
    }

    @Test
    fun saveRendersTheCellsIntoOnePictureInTheAlbum() {
        val page = screen(photo("a", 40, 80, Color.RED), photo("b", 40, 80, Color.BLUE))
        await { page.binding.stitchEditorView.state }
        val twoColumns = page.viewModel.templates.first { LayoutTemplates.layouts[it.id]!![0].width() == 540f }
        page.viewModel.select(twoColumns)
        await { page.binding.stitchEditorView.state?.takeIf { it.puzzleId == twoColumns.id } }

        titleRight(page.binding.root).performClick()

        assertEquals("图片已保存至相册", await { toast() })
        assertTrue("inter_ad_puzzle_save" in adKeys())
        val saved = decode(albumRows().single().image)
        assertEquals(1080, saved.width)
        assertEquals(1080, saved.height)
        assertColor(Color.RED, saved.getPixel(270, 540))
        assertColor(Color.BLUE, saved.getPixel(810, 540))
    }

    @Test
    fun saveWithNoPhotosSaysItFailed() {
        val page = screen()
        titleRight(page.binding.root).performClick()
        assertEquals("保存失败", toast())
        assertTrue(albumRows().isEmpty())
    }

    @Test
    fun backClosesTheScreen() {
        val page = screen(photo("a", 40, 40, Color.RED), photo("b", 40, 40, Color.BLUE))
        titleBack(page.binding.root).performClick()
        assertTrue(page.requireActivity().isFinishing)
    }
}
