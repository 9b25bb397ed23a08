/*
 * Opens MattingFragment the way AppHelpers.openMatting does, by building FragmentAttachActivity
 * from the intent it starts. The screen gets a 60x40 photo and the first free type-0 background.
 * MattingServer runs for every test, and close points the service URL property back at it, so a
 * test that swaps in a failing server does not affect the next. waitFor sleeps and idles in turn
 * because the cut-out, image loads and saving finish on other threads. The tests cover the cut-out
 * in the editor, the error toast, category tabs, choosing a background with VIP checks, saving to
 * the photo table, and going back.
 */
package com.fentavel.mypt.module.home.matting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.data.BackgroundImages
import com.fentavel.mypt.module.mine.vip.BuyVipActivity
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.AccountUtils
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import com.sun.net.httpserver.HttpServer
import data.photo.PhotoDaoImpl
import matting.MattingServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** The cut-out screen as com.bumptech.glide.AppHelpers.openMatting opens it, with the matting stand-in running. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MattingFragmentTest {
    /**
     * The first free background of type 0; passing it to openMatting makes it the starting
     * background.value.
     */
    private val bg = BackgroundImages.backgroundImages.first { it.types == 0 && !it.isVip }.imageSelected
    /**
     * Nullable so that close tears down only a screen a test actually opened.
     */
    private var controller: ActivityController<FragmentAttachActivity>? = null
    private lateinit var page: MattingFragment

    @Before
    fun startService() {
        AccountUtils.userInfo.value = null
        MattingServer.start()
    }

    @After
    fun close() {
        // Ends the activity's lifecycle before the next test and clears the signed-in user.
        controller?.pause()?.stop()?.destroy()
        AccountUtils.userInfo.value = null
        // The value start returns is stored again as the service URL property, undoing a test that
        // pointed it elsewhere.
        System.setProperty(MattingServer.URL_PROPERTY, MattingServer.start())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, done: () -> Boolean) {
        // Fails after fifteen seconds with a message naming what was awaited.
        val end = System.currentTimeMillis() + 15_000
        // The condition is tested before sleeping, so one that already holds returns at once.
        while (!done()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    /** A white photo with a red square in the middle. */
    private fun photo(): String {
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        for (x in 20 until 40) for (y in 10 until 30) bitmap.setPixel(x, y, Color.RED)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /** Opens the screen the way the KouTu tab and Home do. */
    private fun open(): FragmentAttachActivity {
        // A plain Activity acts as the opener so the intent openMatting starts can be captured.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        com.bumptech.glide.AppHelpers.openMatting(opener, photo(), bg)
        val intent: Intent = shadowOf(opener).nextStartedActivity
        controller = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup()
        idle()
        val activity = controller!!.get()
        // single() fails unless exactly one fragment is attached.
        page = activity.supportFragmentManager.fragments.single() as MattingFragment
        return activity
    }

    private fun openWithCutOut(): FragmentAttachActivity = open().also {
        waitFor("the cut-out") { page.viewModel.cutout.value != null }
    }

    /**
     * The title bar is the fragment view's first child; its child 0 closes the screen and child 2
     * saves.
     */
    private val titleBar get() = (page.requireView() as ViewGroup).getChildAt(0) as ViewGroup
    private fun RecyclerView.tap(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun theScreenShowsTheCutOutOverTheChosenBackground() {
        openWithCutOut()
        val cutout = page.viewModel.cutout.value!!
        // (2,2) lies in the white surroundings and must be transparent, while (30,20) is inside
        // the red square.
        assertEquals(0, Color.alpha(cutout.getPixel(2, 2)))
        assertEquals(Color.RED, cutout.getPixel(30, 20))
        val editor = page.binding().photoEditor
        // The cut-out lies in the editor as an image of its own, over the source (background) image.
        fun shows(view: View): Boolean = view !== editor.source &&
            ((view as? ImageView)?.drawable as? BitmapDrawable)?.bitmap === cutout ||
            view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it)) }
        assertTrue(shows(editor))
        // The background loads into the source image asynchronously, so the test waits for a
        // drawable.
        waitFor("the background") { editor.source.drawable != null }
        assertEquals(bg, page.viewModel.background.value)
    }

    @Test
    fun aServiceErrorIsShownToTheUser() {
        // Every request to this server gets status 200 with an error body carrying code 1001.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val out = """{"code":1001,"msg":"no balance","msg_cn":"余额不足"}""".toByteArray()
            exchange.sendResponseHeaders(200, out.size.toLong())
            exchange.responseBody.use { it.write(out) }
        }
        server.start()
        // Overrides the service URL for this test only; close sets it back.
        System.setProperty(MattingServer.URL_PROPERTY, "http://127.0.0.1:${server.address.port}/api/matting/v1")
        open()
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() == "余额不足" }
        server.stop(0)
    }

    @Test
    fun aCategoryTabShowsItsBackgrounds() {
        open()
        val tabs = page.binding().rvTitle
        assertEquals(page.viewModel.items.size, tabs.adapter!!.itemCount)
        // Selecting tab 2 must make it the only selected title, shown by the third field of each
        // title item.
        tabs.tap(2)
        idle()
        assertEquals(2, page.viewModel.selectedIndex.value)
        assertEquals(listOf(false, false, true, false, false), page.viewModel.titleItems.value!!.map { it.third })
        val grid = page.binding().rvImage
        // The grid must list every background of type 2 and nothing else.
        assertEquals(BackgroundImages.backgroundImages.count { it.types == 2 }, grid.adapter!!.itemCount)
        assertTrue(page.viewModel.images.value!!.all { it.types == 2 })
    }

    @Test
    fun pickingABackgroundChangesTheEditorsBackground() {
        open()
        val grid = page.binding().rvImage
        val images = page.viewModel.images.value!!
        // The first free background that is not already selected, so tapping it changes the
        // selection.
        val free = images.indexOfFirst { !it.isVip && !it.isSelected }
        grid.tap(free)
        assertEquals(images[free].imageSelected, page.viewModel.background.value)
        assertTrue(page.viewModel.images.value!![free].isSelected)
        // The selected marker of the picked cell shows.
        assertEquals(View.VISIBLE, (grid.findViewHolderForAdapterPosition(free)!!.itemView as ViewGroup).getChildAt(2).visibility)
        // A VIP background asks a signed-out user to sign in and offers VIP, and keeps the background.
        val vip = images.indexOfFirst { it.isVip }
        // For a signed-out user the VIP tap leaves the background as it was, signs the user in and
        // starts BuyVipActivity.
        grid.tap(vip)
        assertEquals(images[free].imageSelected, page.viewModel.background.value)
        assertTrue(AccountUtils.isLogin())
        assertEquals(BuyVipActivity::class.java.name, shadowOf(controller!!.get()).nextStartedActivity.component!!.className)
        // A VIP user (set by the test itself) gets the VIP background.
        AccountUtils.userInfo.value = MemberUserInfo(1, 1, null, ILoginPlugin.LoginType.QQ, "v", null, 1, null, null, null, 0, null)
        // With that user set, the same VIP cell becomes the background.
        grid.tap(vip)
        assertEquals(images[vip].imageSelected, page.viewModel.background.value)
    }

    @Test
    fun savingStoresThePictureInTheAlbum() {
        openWithCutOut()
        // Child 2 of the title bar is the save button.
        titleBar.getChildAt(2).performClick()
        waitFor("the save") { ShadowToast.getTextOfLatestToast() == "图片已保存至相册" }
        val dao = page.viewModel.photoDao as PhotoDaoImpl
        // Reads every stored image path through the DAO's database; generateSequence stops at the
        // first null, which is when the cursor has no more rows.
        val images = dao.database.query("SELECT image FROM photo", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        // Exactly one row, so one save stored one picture.
        assertEquals(1, images.size)
        assertTrue(File(images[0]).length() > 0)
        // The picture is the editor as shown: its size, drawn from the background and the cut-out.
        val bytes = File(images[0]).readBytes()
        val saved = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val editor = page.binding().photoEditor
        assertEquals(editor.width, saved.width)
        assertEquals(editor.height, saved.height)
        // Around the background picture the saved work matches the screen, not black.
        val screen = Bitmap.createBitmap(editor.rootView.width, editor.rootView.height, Bitmap.Config.ARGB_8888)
        editor.rootView.draw(android.graphics.Canvas(screen))
        val at = IntArray(2).also { editor.getLocationInWindow(it) }
        // Checks the top-left and bottom-right corners, offset by the editor's position in the
        // window to find the same pixel on screen.
        for ((x, y) in listOf(0 to 0, saved.width - 1 to saved.height - 1)) {
            val shown = screen.getPixel(at[0] + x, at[1] + y)
            val kept = saved.getPixel(x, y)
            // A channel sum above 60 rules out a black or near-black pixel.
            assertTrue(Color.red(kept) + Color.green(kept) + Color.blue(kept) > 60)
            // Each channel may differ from the screen by at most 8.
            for (channel in listOf(Color::red, Color::green, Color::blue)) assertTrue(Math.abs(channel(shown) - channel(kept)) <= 8)
        }
    }

    @Test
    fun anEditorWithoutASizeCannotBeSaved() {
        open()
        // A 0,0,0,0 layout gives the editor no width or height, so saving must fail and show the
        // failure toast.
        page.binding().photoEditor.layout(0, 0, 0, 0)
        titleBar.getChildAt(2).performClick()
        idle()
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backClosesTheScreen() {
        val activity = open()
        // Child 0 of the title bar is the back button, which must finish the activity.
        titleBar.getChildAt(0).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }
}
