/*
 * Exercises the material editor inside FragmentAttachActivity, opened on the last material of the
 * flattened BgSource list. Native graphics mode lets CollageView's drawCollage produce real pixels
 * that the tests read back. The tests add pieces directly to the collage or send touches and
 * activity results to it. The paste helper answers the picker and then the crop screen, in the
 * order the fragment starts them. Saving finishes only after real time passes, so the save tests
 * sleep and idle the main looper until the preview start or the toast appears.
 */
package com.fentavel.mypt.module.material

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.view.MotionEvent
import androidx.core.os.bundleOf
import com.fentavel.mypt.R
import com.fentavel.mypt.data.bean.BgSource
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.module.material.edit.MaterialEditFragment
import com.fentavel.mypt.module.material.edit.ThumbViewHolder
import com.fentavel.mypt.util.CollageView
import com.garvevia.base.base.FragmentAttachActivity
import data.photo.PhotoDaoImpl
import image.BitmapItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.min

/**
 * Native mode is what makes Canvas drawing and Bitmap.getPixel return real colours, which every
 * pixel assertion here depends on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialEditFragmentTest {
    private lateinit var activity: FragmentAttachActivity
    private lateinit var page: MaterialEditFragment
    /**
     * This is a getter rather than a stored field, so it always reads the binding of the page that
     * open last attached.
     */
    private val collage: CollageView get() = page.binding.collageView
    /**
     * Every background id across all categories, in category order, so its size is the strip's
     * item count and its indices are the strip's adapter positions.
     */
    private val all = BgSource.mHomeData.flatMap { it.bgList }

    @Before
    fun openEditor() {
        // Starting on the last id lets the thumbnail test click position 0 and get a different
        // material.
        open(all.last())
    }

    private fun open(resId: Int) {
        val (a, f) = attach<MaterialEditFragment>("com.fentavel.mypt.module.material.edit.MaterialEditFragment", bundleOf("materialResId" to resId))
        activity = a
        page = f
    }

    /**
     * The cast and the !! make the test fail at once if a material is not a shape drawable with a
     * single solid colour.
     */
    private fun colorOf(resId: Int) = (androidx.core.content.ContextCompat.getDrawable(activity, resId) as android.graphics.drawable.GradientDrawable).color!!.defaultColor

    /**
     * Renders the whole collage into a fresh bitmap the size of the view, so the result reflects
     * drawCollage alone; x and y must lie inside the view's width and height.
     */
    private fun canvasPixel(x: Int, y: Int): Int {
        val bitmap = Bitmap.createBitmap(collage.width, collage.height, Bitmap.Config.ARGB_8888)
        collage.drawCollage(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    /**
     * Maps the piece's own bitmap rectangle through its matrix to give its box in collage
     * coordinates, for example a 100x100 bitmap after postTranslate(50, 50) gives (50, 50, 150,
     * 150).
     */
    private fun bounds(item: BitmapItem) = RectF(0f, 0f, item.bitmap.width.toFloat(), item.bitmap.height.toFloat()).also { item.matrix.mapRect(it) }

    /** A tap on a blank spot, the picker's answer and the crop screen's answer, as the app chains them. */
    private fun paste(x: Float, y: Float, cropped: String) {
        // Granting the permission first sends the tap straight to the picker instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        collage.touch(*tap(x, y))
        idle()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment", picker.getStringExtra("fragmentClass"))
        assertTrue(picker.getBooleanExtra("single", false))
        // The picker's answer is a single content URI under "onePhoto", which the crop request
        // must carry on unchanged.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("onePhoto", "content://media/external/images/media/5"))
        idle()
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.fentavel.mypt.module.material.crop.MaterialCropFragment", crop.getStringExtra("fragmentClass"))
        assertEquals("content://media/external/images/media/5", crop.getStringExtra("photoPath"))
        // The crop answer is a file path under "croppedPhoto"; the fragment loads it and pastes it
        // at the tap point.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra("croppedPhoto", cropped))
        idle()
    }

    @Test
    fun theBackgroundFillsTheCanvasAndTheStripHighlightsIt() {
        // Checking two opposite corners shows that the background covers the canvas from edge to
        // edge.
        assertEquals(colorOf(all.last()), canvasPixel(1, 1))
        assertEquals(colorOf(all.last()), canvasPixel(collage.width - 2, collage.height - 2))
        val strip = page.binding.rvMaterialThumb
        assertEquals(all.size, strip.adapter!!.itemCount)
        val holder = strip.findViewHolderForAdapterPosition(all.lastIndex) as ThumbViewHolder
        assertEquals(true, holder.binding.selected)
        assertEquals(all.last(), holder.binding.resId)
    }

    @Test
    fun anotherThumbnailClearsThePiecesAndSwitchesTheBackground() {
        // The piece and the selection are set directly, so the test can show that switching
        // material clears both.
        collage.items.add(BitmapItem(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        collage.selectedIndex = 0
        val strip = page.binding.rvMaterialThumb
        // The strip shows the last position at this point, and findViewHolderForAdapterPosition
        // returns null for positions that are not laid out, so position 0 is scrolled in first.
        strip.scrollToPosition(0)
        idle()
        strip.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(all.first(), page.viewModel.selectedId.value)
        assertTrue(collage.items.isEmpty())
        // -1 is the no-selection value.
        assertEquals(-1, collage.selectedIndex)
        assertEquals(colorOf(all.first()), canvasPixel(5, 5))
    }

    @Test
    fun theSelectedThumbnailKeepsThePieces() {
        collage.items.add(BitmapItem(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        collage.selectedIndex = 0
        // Clicking the material that is already current must leave the pieces and the selection
        // untouched.
        page.binding.rvMaterialThumb.findViewHolderForAdapterPosition(all.lastIndex)!!.itemView.performClick()
        idle()
        assertEquals(1, collage.items.size)
        assertEquals(0, collage.selectedIndex)
    }

    @Test
    fun aCroppedPieceIsPastedCentredOnTheTapFittedAndSelected() {
        // A 600x400 red bitmap is saved through BitmapStore at quality 90, and the returned path
        // stands for what the crop screen produced.
        val cropped = app.util.BitmapStore.saveBitmap(activity, Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }, "crop_1.jpg", 90)!!
        paste(120f, 150f, cropped)
        assertEquals(1, collage.items.size)
        assertEquals(0, collage.selectedIndex)
        // The expected fit factor is the smaller of 38% of the collage width over 600 and 30% of
        // its height over 400, capped at 1. For a 1000x1000 collage that gives 380/600 = 0.633 and
        // 300/400 = 0.75, so 0.633 and a width of 380.
        val scale = min(min(collage.width * 0.38f / 600, collage.height * 0.30f / 400), 1f)
        val rect = bounds(collage.items[0])
        assertEquals(120f, rect.centerX(), 0.5f)
        assertEquals(150f, rect.centerY(), 0.5f)
        assertEquals(600 * scale, rect.width(), 0.5f)
        // A small piece is not enlarged.
        val small = photoFile("small.png", 20, 10, Color.BLUE)
        // With a 20x10 image the cap of 1 applies, so the piece keeps its 20-pixel width instead
        // of being scaled up.
        paste(60f, 60f, small.absolutePath)
        assertEquals(20f, bounds(collage.items[1]).width(), 0.01f)
        // The newest paste becomes the selection, here index 1.
        assertEquals(1, collage.selectedIndex)
    }

    @Test
    fun withoutThePhotoPermissionTheFeatureIsUnavailable() {
        // No permission is granted in this test, so the tap must ask for READ_MEDIA_IMAGES.
        collage.touch(*tap(40f, 40f))
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions.toList())
        // The denial is delivered with the request code that the shadow recorded, as the system
        // would deliver it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("相关功能不可用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPieceThatCannotBeLoadedIsReported() {
        // The picker and crop chain runs normally, but the cropped path names a file that does not
        // exist.
        paste(50f, 50f, File(activity.filesDir, "missing.jpg").absolutePath)
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast())
        assertTrue(collage.items.isEmpty())
    }

    @Test
    fun theSelectedPieceIsDraggedAndPinched() {
        // The 100x100 piece occupies (50, 50) to (150, 150), so a press at (100, 100) lands on it.
        val item = BitmapItem(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)).apply { matrix.postTranslate(50f, 50f) }
        collage.items.add(item)
        // A drag of +30 in x and +20 in y moves the box to (80, 70) to (180, 170). The press also
        // selects the piece.
        collage.touch(
            MotionEvent.ACTION_DOWN to listOf(100f to 100f),
            MotionEvent.ACTION_MOVE to listOf(130f to 120f),
            MotionEvent.ACTION_UP to listOf(130f to 120f)
        )
        assertEquals(0, collage.selectedIndex)
        assertEquals(RectF(80f, 70f, 180f, 170f), bounds(item))
        // The pinch starts with the pointers 40 apart (110 and 150) and ends with them 80 apart
        // (90 and 170), so the scale is 2 and the width goes from 100 to 200. The pointer index 1
        // is encoded in the action bits.
        collage.touch(
            MotionEvent.ACTION_DOWN to listOf(110f to 120f),
            (MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)) to listOf(110f to 120f, 150f to 120f),
            MotionEvent.ACTION_MOVE to listOf(90f to 120f, 170f to 120f),
            (MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)) to listOf(90f to 120f, 170f to 120f),
            MotionEvent.ACTION_UP to listOf(90f to 120f)
        )
        assertEquals(200f, bounds(item).width(), 0.01f)
    }

    @Test
    fun saveDrawsThePiecesWhereTheyAreStoresTheWorkAndOpensThePreview() {
        // A 40x40 red piece placed at (100, 120) to (140, 160) and selected.
        val piece = BitmapItem(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        piece.matrix.postTranslate(100f, 120f)
        collage.items.add(piece)
        collage.selectedIndex = 0
        page.requireView().findText("保存").performClick()
        // Saving requests the interstitial ad under this key.
        assertTrue(adKeys().contains("inter_ad_puzzle_save"))
        var preview: Intent? = null
        // Polls at most 50 times, 50 ms apart, and stops as soon as an activity has been started.
        repeat(50) { if (preview == null) { Thread.sleep(50); idle(); preview = shadowOf(activity).nextStartedActivity } }
        assertEquals("com.fentavel.mypt.module.material.preview.MaterialPreviewFragment", preview!!.getStringExtra("fragmentClass"))
        val work = preview!!.getParcelableExtra<PhotoBean>("item")!!
        val saved = File(work.image).inputStream().use { BitmapFactory.decodeStream(it) }
        // The saved image has the view's width, so collage coordinates can be used directly as
        // pixel positions in the saved file.
        assertEquals(collage.width, saved.width)
        // The first point is the piece's centre (120, 140). The second is 2 px inside its top-left
        // corner, which shows the piece was drawn where it sat on screen.
        assertRed(saved.getPixel(120, 140))
        assertRed(saved.getPixel(102, 122))
        val bg = colorOf(all.last())
        val px = saved.getPixel(20, 20)
        // The background is compared per channel within 12 instead of exactly, and the hex value
        // is the failure message.
        assertTrue(Integer.toHexString(px), listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(bg) - it(px)) < 12 })
        // Queries the photo table through Room's open helper to confirm that a row holds the saved
        // image path.
        val rows = (materialDao() as PhotoDaoImpl).database.openHelper.readableDatabase.query("SELECT image FROM photo")
        rows.use { assertTrue(generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList().contains(work.image)) }
    }

    /**
     * Red means a red channel above 200 with green and blue both below 60, which allows for small
     * shifts from encoding.
     */
    private fun assertRed(pixel: Int) = assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60)

    @Test
    fun aSaveThatCannotWriteTheFileIsReported() {
        // Replacing the images directory with a plain file means nothing can be created inside
        // that path.
        File(activity.filesDir, "images").apply { deleteRecursively(); writeText("not a folder") }
        page.requireView().findText("保存").performClick()
        // A fixed wait of 20 × 50 ms with idles, after which the last toast must be the failure
        // message.
        repeat(20) { Thread.sleep(50); idle() }
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast())
    }
}
