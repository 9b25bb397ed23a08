/*
 * Checks app start-up. startWith zips a single puzzle template catalog as assets and points a
 * fresh App at them through its application context. It then returns what onCreate threw, so each
 * malformed catalog can be matched to its exact error message. The other tests drive
 * SplashActivity through the agreement dialog and the ad-only launch. They also check
 * MainActivity's tab switching and the ad keys it requests, the double-back exit, and a view model
 * that needs a DAO. A backend server starts once for the class. PuzzleTemplateRegistry.templates
 * and BaseApp.application are global, so startWith resets the first and restores the second.
 */
package com.fentavel.mypt

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.AssetManager
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.collage.LayoutTemplates
import app.collage.PuzzleTemplateRegistry
import backend.BackendServer
import com.fentavel.mypt.StartApp.Companion.waitFor
import com.fentavel.mypt.module.home.HomeFragment
import com.fentavel.mypt.module.home.photoalbum.PhotoAlbumViewModel
import com.fentavel.mypt.module.main.MainActivity
import com.fentavel.mypt.module.main.SplashActivity
import com.fentavel.mypt.module.material.MaterialFragment
import com.garvevia.ad.gromore.GroMoreAdHelper
import com.garvevia.base.base.BaseApp
import com.garvevia.base.base.BaseSplashActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import prefs.PrefsHelper
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The cast lets tests read requestedKeys, the ad keys asked for so far; it throws if adManager
     * returns another type.
     */
    private val ads get() = app.adManager() as GroMoreAdHelper

    companion object {
        /** Before App is created, so its client is built on the stand-in's address. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendServer.start()
        }
    }

    /** Runs a fresh App.onCreate on the given catalog and returns what stopped it, if anything. */
    private fun startWith(catalog: JSONObject): Throwable? {
        // The catalog is stored as assets/puzzle/templates.json inside a temporary zip, a path
        // AssetManager resolves once the zip is added as an asset path.
        val zip = File.createTempFile("catalog", ".apk")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("assets/puzzle/templates.json"))
            it.write(catalog.toString().toByteArray())
            it.closeEntry()
        }
        // The AssetManager constructor and addAssetPath are not public API, hence the reflective
        // calls.
        val assets = AssetManager::class.java.getConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, zip.path)
        val base = RuntimeEnvironment.getApplication()
        // Only getAssets is overridden; every other call goes to the Robolectric application.
        val appContext = object : ContextWrapper(base) {
            override fun getAssets() = assets
        }
        val fresh = App()
        // attachBaseContext is protected, so it is reached by reflection; the attached base hands
        // out appContext from getApplicationContext, which is the only route by which App sees the
        // zipped catalog.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }
            .invoke(fresh, object : ContextWrapper(base) {
                override fun getApplicationContext() = appContext
            })
        // Clearing the registry first means any templates found afterwards were loaded from this
        // catalog alone, not from an earlier call.
        PuzzleTemplateRegistry.templates = emptyList()
        return try {
            fresh.onCreate()
            null
        } catch (e: Exception) {
            e
        } finally {
            // Runs whether onCreate returned or threw, so BaseApp.application again refers to the
            // Robolectric application for the tests that follow.
            BaseApp.application = base as BaseApp
        }
    }

    /**
     * Builds one catalog item whose key defaults to "k" plus the id, with name and icons derived
     * from the key; id 3 gives key k3, icon k3.png and iconSelected k3_sel.png.
     */
    private fun entry(id: Long, slots: Int, key: String = "k$id") = JSONObject()
        .put("id", id).put("slotCount", slots).put("key", key)
        .put("name", key).put("icon", "$key.png").put("iconSelected", "${key}_sel.png")

    /**
     * Version defaults to 1, the value that loads; catalog() with no entries yields an empty
     * templates array.
     */
    private fun catalog(vararg entries: JSONObject, version: Int = 1) =
        JSONObject().put("version", version).put("templates", JSONArray(entries.toList()))

    @Test
    fun catalogIsCheckedAgainstTheLayoutsAndSorted() {
        // Sorted by descending id, so first is the highest-id layout and layouts[1] always has a
        // different id.
        val layouts = LayoutTemplates.layouts.entries.sortedByDescending { it.key }
        val (id, cells) = layouts.first().key to layouts.first().value.size
        // A catalog listing every layout with its real cell count must load without throwing.
        assertNull(startWith(catalog(*layouts.map { entry(it.key, it.value.size) }.toTypedArray())))
        val loaded = PuzzleTemplateRegistry.templates
        assertEquals(layouts.size, loaded.size)
        // The loaded list must already be ordered by slotCount and then by id.
        assertEquals(loaded.sortedWith(compareBy({ it.slotCount }, { it.id })), loaded)

        // Each bad catalog maps to the exact message onCreate must throw: version 2, one id twice,
        // one key on two ids, an id with no layout, a slotCount one above the layout's cells, and
        // an empty list.
        val failures = mapOf(
            catalog(entry(id, cells), version = 2) to "不支持的拼图清单 version: 2",
            catalog(entry(id, cells), entry(id, cells, "other")) to "templates.json 重复 id: $id",
            catalog(entry(id, cells, "same"), entry(layouts[1].key, layouts[1].value.size, "same")) to "templates.json 重复 key: same",
            catalog(entry(987654321L, 2)) to "未知拼图模板 id: 987654321",
            catalog(entry(id, cells + 1)) to "templates.json id=$id slotCount=${cells + 1} 与布局格子数 $cells 不一致",
            catalog() to "templates.json 为空"
        )
        for ((json, message) in failures) {
            // startWith returns null on success, so a catalog that wrongly loads gives a null
            // message and fails the comparison.
            assertEquals(message, startWith(json)?.message)
        }
    }

    @Test
    fun decliningTheAgreementLeavesTheApp() {
        // On first launch the agreement is the latest dialog, and its negative button declines it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // takeIf turns false into null, so waitFor keeps idling the looper until the splash is
        // finishing.
        waitFor { splash.isFinishing.takeIf { it } }
        assertNull(shadowOf(splash).nextStartedActivity)
        // Declining must start no other screen and must not store READ_AND_AGREE as true.
        assertTrue(!PrefsHelper.getPreferences(app).getBoolean("READ_AND_AGREE", false))
    }

    @Test
    fun laterLaunchesSkipTheAgreementAndAnAdLaunchShowsOnlyTheAd() {
        // With READ_AND_AGREE already stored, the splash must go straight to MainActivity and show
        // no dialog.
        PrefsHelper.getPreferences(app).edit().putBoolean("READ_AND_AGREE", true).apply()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertNull(ShadowDialog.getLatestDialog())

        // An intent carrying splashAdAction makes the splash finish at once without starting
        // another activity.
        val adOnly = Intent(BaseSplashActivity.splashAdAction).setClass(app, SplashActivity::class.java)
        val adSplash = Robolectric.buildActivity(SplashActivity::class.java, adOnly).setup().get()
        assertTrue(adSplash.isFinishing)
        assertNull(shadowOf(adSplash).nextStartedActivity)
    }

    @Test
    fun tabsKeepTheirFragmentsAndAskForAds() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        // Setting up MainActivity alone must already have requested these three ad keys.
        assertTrue(ads.requestedKeys.containsAll(listOf("inter_ad_home", "home_native", "inter_ad_tab")))

        main.requireViewById<RadioButton>(R.id.radio_2).performClick()
        // Idling runs the fragment transaction the tab click posted before the fragments are
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val material = main.supportFragmentManager.findFragmentByTag("MaterialFragment") as MaterialFragment
        assertTrue(home.isHidden && material.isVisible)
        main.requireViewById<RadioButton>(R.id.radio_1).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Going back to the first tab reuses the same HomeFragment instance and hides
        // MaterialFragment instead of removing it.
        assertSame(home, main.supportFragmentManager.findFragmentByTag("HomeFragment"))
        assertTrue(home.isVisible && material.isHidden)
        // inter_ad_tab was already requested during start-up, and after the two tab switches it
        // must have been requested exactly three times.
        assertEquals(3, ads.requestedKeys.count { it == "inter_ad_tab" })

        // Pausing, stopping and starting again is a return to the app, after which the newest
        // requested key must be return_inter.
        controller.pause().stop().start()
        assertEquals("return_inter", ads.requestedKeys.last())

        main.requireViewById<RadioButton>(R.id.radio_4).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue("mine_native" in ads.requestedKeys)
    }

    @Test
    fun backLeavesTheMainScreenOnlyWhenPressedTwiceWithinTwoSeconds() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The rule reads the wall clock, so the test waits for real.
        for (wait in listOf(0L, 2100L)) {
            Thread.sleep(wait)
            ShadowToast.reset()
            main.onBackPressedDispatcher.onBackPressed()
            assertEquals("再次点击返回键退出应用", ShadowToast.getTextOfLatestToast())
            assertFalse(main.isFinishing)
        }
        // This press follows the previous one immediately, inside the window, so the activity
        // finishes.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun viewModelsComeFromTheComponentWithTheirDao() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        // PhotoAlbumViewModel takes (Application, PhotoDao): only the component's map can build it.
        val album = ViewModelProvider(home)[PhotoAlbumViewModel::class.java]
        assertTrue(album is PhotoAlbumViewModel)
    }
}
