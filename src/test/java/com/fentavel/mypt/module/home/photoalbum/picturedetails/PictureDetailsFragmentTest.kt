/*
 * Robolectric tests of the picture details screen, opened with a saved work as its "item" extra.
 * The nested Gallery provider is registered under MediaStore's authority, so the app's gallery
 * inserts reach it. It records each row's ContentValues, while the image bytes land in written
 * through a stream registered for the first image URI. Saving needs a signed-in user; when signed
 * out, the screen goes through sign-in and BuyVipActivity and saves when the result comes back.
 * Sharing shows a three-item picker, and each choice is checked by the toast it leaves.
 */
package com.fentavel.mypt.module.home.photoalbum.picturedetails

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.module.home.photoalbum.all
import com.fentavel.mypt.module.home.photoalbum.open
import com.fentavel.mypt.module.home.photoalbum.saveWork
import com.fentavel.mypt.module.home.photoalbum.shownView
import com.fentavel.mypt.module.home.photoalbum.waitUntil
import com.fentavel.mypt.module.mine.vip.BuyVipActivity
import com.garvevia.base.util.AccountUtils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PictureDetailsFragmentTest {
    /** The system gallery: keeps each inserted image's values (its bytes go to [written]). */
    class Gallery : ContentProvider() {
        /**
         * Insertion-ordered, so the n-th insert gets the URI ending in n, and tests can take the
         * values in that order.
         */
        val rows = LinkedHashMap<Uri, ContentValues>()

        override fun onCreate() = true
        /**
         * The new URI is the collection URI plus the row count plus one, so the first insert
         * yields .../1, which matches the stream registered in registerGallery. The values are
         * copied into a new ContentValues.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, "${rows.size + 1}").also { rows[it] = ContentValues(values) }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
            // Updates merge into the stored values, so a later change, such as to IS_PENDING,
            // shows up in rows.
            rows[uri]!!.putAll(values)
            return 1
        }
        /**
         * Returns 1 only when the URI had a row.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = if (rows.remove(uri) != null) 1 else 0
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
    }

    private lateinit var gallery: Gallery
    /**
     * Collects whatever the app writes to the first gallery image's output stream.
     */
    private val written = ByteArrayOutputStream()

    @Before
    fun registerGallery() {
        // Registering under MediaStore.AUTHORITY routes the app's MediaStore calls to this
        // provider for the test.
        gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val firstImage = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        // Only the first inserted image URI has a stream, so a test can check the bytes of one
        // saved image.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(firstImage, written)
    }

    @After
    fun signOut() {
        // Clearing the user after each test keeps a sign-in from carrying over into the next test.
        AccountUtils.userInfo.value = null
    }

    private fun openDetails(work: PhotoBean) = open<PictureDetailsFragment> { putExtra("item", work) }

    /** Signs in through the app's sign-in (a local, non-VIP user). */
    private fun signIn() {
        // The login callback is empty; the test waits until isLoggedIn reports true instead.
        AccountUtils.login { }
        waitUntil { AccountUtils.isLoggedIn() }
    }

    @Test
    fun showsTheWork() {
        val (_, details) = openDetails(saveWork("2024-03-02 08:00:00", "b.png"))
        val image = all(details.binding.root).filterIsInstance<ImageView>().first()
        // The test passes once the image view receives a drawable, and waitUntil fails it after
        // its timeout.
        waitUntil { image.drawable != null }
    }

    @Test
    fun aSignedInUserSavesTheWorkIntoThePicturesFolder() {
        signIn()
        val work = saveWork("2024-03-02 08:00:00", "b.jpg")
        val (activity, details) = openDetails(work)
        // With a user signed in, the save goes straight to the gallery.
        shownView(details.binding.root, "保存到相册").performClick()

        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        val row = gallery.rows.values.single()
        // The display name is the file's name. The MIME type is expected to be image/jpeg even
        // though saveWork wrote PNG bytes.
        assertEquals("b.jpg", row.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("image/jpeg", row.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(row.getAsString(MediaStore.Images.Media.RELATIVE_PATH).startsWith("Pictures/"))
        assertEquals(0, row.getAsInteger(MediaStore.Images.Media.IS_PENDING))
        // The written bytes must equal the file's bytes exactly, and the activity finishes after a
        // successful save.
        assertArrayEquals(File(work.image).readBytes(), written.toByteArray())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMissingFileIsNotSaved() {
        signIn()
        val work = saveWork("2024-03-02 08:00:00", "gone.png")
        // The row stays but the file is gone, so the save must show a failure toast, insert
        // nothing and keep the screen open.
        File(work.image).delete()
        val (activity, details) = openDetails(work)
        shownView(details.binding.root, "保存到相册").performClick()
        assertEquals("保存图片失败", ShadowToast.getTextOfLatestToast())
        assertTrue(gallery.rows.isEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun signedOutTheSaveSignsInOpensVipAndSavesOnReturn() {
        val (activity, details) = openDetails(saveWork("2024-03-02 08:00:00", "b.png"))
        shownView(details.binding.root, "保存到相册").performClick()
        // The VIP screen is started for a result only after sign-in completes, so the test waits
        // for it.
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val vip = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BuyVipActivity::class.java.name, vip.intent.component!!.className)
        assertTrue(gallery.rows.isEmpty())

        // A RESULT_CANCELED return from the VIP screen still leads to the save.
        shadowOf(activity).receiveResult(vip.intent, Activity.RESULT_CANCELED, null)
        assertEquals(1, gallery.rows.size)
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareOffersWeChatQQAndMomentsAndTellsThatTheAppIsMissing() {
        val (_, details) = openDetails(saveWork("2024-03-02 08:00:00", "b.png"))
        // The expected toast for each picker index from 0 to 2, in the picker's order.
        val expected = listOf("未安装微信", "未安装QQ", "未安装微信")
        for (which in 0..2) {
            shownView(details.binding.root, "分享").performClick()
            // Each click opens a new picker, so the latest dialog is the current one.
            val picker = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(listOf("微信", "QQ", "朋友圈"), (0 until 3).map { picker.listView.adapter.getItem(it).toString() })
            // Clicks by position with a null view; the adapter's items are compared as strings
            // above.
            picker.listView.performItemClick(null, which, which.toLong())
            assertEquals(expected[which], ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun shareOfAMissingFileSaysSo() {
        val work = saveWork("2024-03-02 08:00:00", "gone.png")
        File(work.image).delete()
        val (_, details) = openDetails(work)
        shownView(details.binding.root, "分享").performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        // With the file deleted, choosing the second entry ends in this toast.
        assertEquals("图片不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backClosesTheDetails() {
        val (activity, details) = openDetails(saveWork("2024-03-02 08:00:00", "b.png"))
        // Here the back control is a text view, found by its text.
        shownView(details.binding.root, "返回").performClick()
        assertTrue(activity.isFinishing)
    }
}
