/*
 * Builds PuzzleViewModel directly with a SavedStateHandle and a Room database, replacing the
 * global template registry with three entries so the expected filtering and selection are known.
 * It waits on stitchState, checks the cells against LayoutTemplates and works out each photo's
 * centre and cover scale by hand.
 */
package com.fentavel.mypt.module.home.puzzle

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.collage.LayoutTemplates
import app.collage.PuzzleCatalogEntry
import app.collage.PuzzleTemplateRegistry
import com.fentavel.mypt.data.db.AppDatabase
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.await
import com.fentavel.mypt.module.home.puzzle.ScreenTestSupport.photo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The puzzle screen's state: the templates for the photo count, and each photo covering its cell. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Same file name as the one ScreenTestSupport.albumRows opens; closed after each test.
     */
    private val database = Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase.db").build()

    @After
    fun tearDown() {
        database.close()
        // The registry is shared process state, so the entries set here are cleared for later
        // tests.
        PuzzleTemplateRegistry.templates = emptyList()
    }

    @Test
    fun photosFillTheCellsOfTheSelectedTemplateAndFollowTheSelection() {
        fun entry(id: Long, slots: Int) = PuzzleCatalogEntry(id, slots, "k$id", "n", "i", "s")
        // Three photos match only the 3-slot entries, so 201 is left out and 301, the first, is
        // selected.
        PuzzleTemplateRegistry.templates = listOf(entry(201, 2), entry(301, 3), entry(302, 3))
        val paths = arrayListOf(photo("a", 200, 100, Color.RED), photo("b", 100, 100, Color.GREEN), photo("c", 50, 200, Color.BLUE))
        val vm = PuzzleViewModel(app, SavedStateHandle(mapOf("listPhoto" to paths)), database.photoDao())

        assertEquals(listOf(301L, 302L), vm.templates.map { it.id })
        assertEquals(301L, vm.selectedTemplateId.value)
        // An observer makes the LiveData active; without one it may never produce a value to
        // await.
        vm.stitchState.observeForever { }
        val state = await { vm.stitchState.value }
        assertEquals(LayoutTemplates.layouts[301L], state.cells.map { it.cellRect })
        // Photo a (200x100) in the first column (360x1080): centred, scaled to cover the cell.
        val a = state.images[0]
        assertEquals(Color.RED, a.bitmap.getPixel(0, 0))
        assertEquals(180f, a.centerX, 0.01f)
        assertEquals(540f, a.centerY, 0.01f)
        // Cover scale is the larger ratio: max(360 / 200, 1080 / 100) = 10.8, centred at (180,
        // 540).
        assertEquals(10.8f, a.scale, 0.01f)

        vm.select(vm.templates[1])
        val rows = await { vm.stitchState.value?.takeIf { it.puzzleId == 302L } }
        assertEquals(LayoutTemplates.layouts[302L], rows.cells.map { it.cellRect })
        // Photo c (50x200) in the last row (1080x360): width decides.
        assertEquals(900f, rows.images[2].centerY, 0.01f)
        // max(1080 / 50, 360 / 200) = 21.6; the last of three 360-high rows is centred at y 900.
        assertEquals(21.6f, rows.images[2].scale, 0.01f)
    }
}
