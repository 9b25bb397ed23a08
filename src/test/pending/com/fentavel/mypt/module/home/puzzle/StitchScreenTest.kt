package com.fentavel.mypt.module.home.puzzle

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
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
import com.fentavel.mypt.module.home.stitchimages.StitchImagesFragment
import com.fentavel.mypt.module.home.stitchimages.StitchImagesViewModel.StitchMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The long-image screen as Home opens it, with photos the test makes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StitchScreenTest {
    private fun screen(vararg paths: String): StitchImagesFragment {
        val activity = open(StitchImagesFragment::class.java, paths.toList()).get()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as StitchImagesFragment
    }

    /** The 横 and 竖 buttons sit in the row under the preview. */
    private fun modeButton(page: StitchImagesFragment, index: Int) =
        ((page.binding.root as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(index)

    private fun preview(page: StitchImagesFragment) =
        (page.binding.ivPreview.drawable as? BitmapDrawable)?.bitmap

    @Test
    fun eachModeButtonJoinsThePhotosIntoThePreview() {
        val page = screen(photo("a", 100, 50, Color.RED), photo("b", 50, 100, Color.BLUE))
        modeButton(page, 0).performClick()
        assertEquals(StitchMode.HORIZONTAL, page.viewModel.selectedMode.value)
        val wide = await { preview(page) }
        assertEquals(125 to 50, wide.width to wide.height)

        modeButton(page, 1).performClick()
        val tall = await { preview(page)?.takeIf { it !== wide } }
        assertEquals(50 to 125, tall.width to tall.height)
        assertColor(Color.BLUE, tall.getPixel(25, 100))
    }

    @Test
    fun aPhotoThatCannotBeReadIsReported() {
        val page = screen(photo("a", 100, 50, Color.RED), File(ScreenTestSupport.app.cacheDir, "gone.png").path)
        modeButton(page, 1).performClick()
        assertEquals("图片不存在", await { toast() })
    }

    @Test
    fun saveStoresTheStitchedPictureInTheAlbum() {
        val page = screen(photo("a", 100, 50, Color.RED), photo("b", 50, 100, Color.BLUE))
        modeButton(page, 1).performClick()
        await { page.viewModel.stitchedBitmap }

        titleRight(page.binding.root).performClick()

        assertEquals("图片已保存至相册", await { toast() })
        assertTrue("inter_ad_puzzle_save" in adKeys())
        val saved = decode(albumRows().single().image)
        assertEquals(50 to 125, saved.width to saved.height)
        assertColor(Color.RED, saved.getPixel(25, 10))
        assertColor(Color.BLUE, saved.getPixel(25, 100))
    }

    @Test
    fun backClosesTheScreen() {
        val page = screen(photo("a", 40, 40, Color.RED), photo("b", 40, 40, Color.BLUE))
        titleBack(page.binding.root).performClick()
        assertTrue(page.requireActivity().isFinishing)
    }
}
