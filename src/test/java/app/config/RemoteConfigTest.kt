/*
 * Robolectric tests of RemoteConfig that bind JSON text, null or a Map, read eight flags back and
 * drive the converter path. Checks repeat for variants 0 to 2, which must all agree.
 */
package app.config

import android.util.SparseArray
import java.util.function.Function
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    /**
     * Keys are numeric strings parsed to int ids; 8311 nests an object, which becomes a nested
     * value set.
     */
    private val json = """{"8026": true, "8024": true, "8023": false, "8025": true, "8480": true,
        "8311": {"8478": false, "8027": true, "8028": false}}"""

    /**
     * Fixes the order of the eight reads that every expected list below follows.
     */
    private fun RemoteConfig.reads() = listOf(
        isEnabled, isActive, isVisible, isMuted, isLocked, isReady, isPaused, isCompleted)

    @Test
    fun parsedConfigReadsBackThroughEachFamily() {
        for (variant in 0..2) {
            val config = RemoteConfig(variant).apply { bind(json) }
            assertEquals("variant $variant",
                listOf(true, true, false, true, true, false, true, false), config.reads())
        }
    }

    @Test
    fun noDataAndWrongTypesFallBack() {
        for (variant in 0..2) {
            val config = RemoteConfig(variant).apply { bind(null) }
            // With nothing bound, every flag falls back to true except isPaused.
            assertEquals(listOf(true, true, true, true, true, true, false, true), config.reads())
            assertFalse(config.hasItems())
            assertEquals("", config.text)
            assertNull(config.label)
            assertNull(config.converter)
        }
        // Values of another type read as the default; a converter spec that is no converter gives
        // the no-converter fallbacks. A later bind(null) keeps the data.
        val config = RemoteConfig(1).apply { bind(mapOf(8026 to "yes", 8311 to "no")) }
        config.bind(null)
        // Wrong-typed values read differently from no data at all: the first five flags give false
        // here but true after bind(null) alone.
        assertEquals(listOf(false, false, false, false, false, true, false, true), config.reads())
    }

    @Test
    fun converterPath() {
        // A converter given in the config answers only the "get value set" call ArgumentFiller fills.
        val seen = ArrayList<Any?>()
        // Records the two entries it is asked about and answers with a value set only when the
        // first equals -99999986.
        val converter = Function<Any?, Any?> { args ->
            args as SparseArray<*>
            seen.addAll(listOf(args.get(-99999987), args.get(-99999985)))
            if (args.get(-99999987) == -99999986) SparseArray<Any>().apply { put(8478, false) } else null
        }
        val config = RemoteConfig(0).apply { bind(mapOf(8311 to converter)) }
        // isReady reads false, taken from the set the converter returned, which holds 8478 false.
        assertFalse(config.isReady)
        assertEquals(listOf<Any?>(-99999986, SparseArray::class.java), seen.takeLast(2))

        // A value set under items' 8300 becomes a converter returning that set.
        val valueSet = SparseArray<Any>().apply { put(8028, false) }
        for (variant in 0..2) {
            val withItems = RemoteConfig(variant).apply {
                // Items are set directly instead of bound: 3 supplies label, 8411 text and 8300
                // the value set.
                items = SparseArray<Any>().apply { put(3, "label"); put(8411, "text"); put(8300, valueSet) }
            }
            val args = SparseArray<Any>().apply { put(-99999987, -99999986); put(-99999985, SparseArray::class.java) }
            // The converter built from 8300 must return that very instance, and null for empty
            // args.
            assertSame(valueSet, withItems.converter.apply(args))
            assertNull(withItems.converter.apply(SparseArray<Any>()))
            assertEquals("text", withItems.text)
            assertEquals("label", withItems.label)
        }
    }
}
