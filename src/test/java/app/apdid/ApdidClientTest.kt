/*
 * Robolectric tests that drive ApdidClient through its static wiring: a swapped report service,
 * the singleton's identifier thread, kind-based construction, Glide's BitmapPool contract, and
 * suffix lookup against OkHttp's bundled list. Each report test installs its own dataReporter
 * before calling fetchApdid.
 */
package app.apdid

import android.graphics.Bitmap
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.LocalDataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.google.gson.internal.LinkedTreeMap
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import model.ApdidRequest
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import okio.GzipSource
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import report.DataReporter

@RunWith(RobolectricTestRunner::class)
class ApdidClientTest {

    /**
     * Token "old" and key "k" let the tests tell a refreshed token from a copied one and see the
     * key pass through.
     */
    private fun request() = ApdidRequest().apply {
        os = "android"; rpcVersion = "8"; apdid = "dev-1"; apdidToken = "old"; dynamicKey = "k"
    }

    @Test
    fun tokenRoundTripThroughDeviceReport() {
        ApdidClient.dataReporter = DataReporter(LocalDataReportService())
        val result = ApdidClient(0).fetchApdid(request())!!
        assertTrue(result.success)
        assertEquals("dev-1", result.apdid)
        assertNotNull(result.apdidToken)
        assertNotEquals("old", result.apdidToken)
        assertEquals("k", result.dynamicKey)
        // A reply with no apse_degrade entry must surface as an empty string, not null.
        assertEquals("", result.apseDegrade)
        assertNull(ApdidClient(0).fetchApdid(null))
    }

    @Test
    fun replyFieldsAndFailedReport() {
        ApdidClient.dataReporter = DataReporter(DataReportService {
            DataReportResult().apply { success = true; resultData = mapOf("drmSwitch" to "10", "apse_degrade" to "1") }
        })
        val result = ApdidClient(0).fetchApdid(request())!!
        // drmSwitch "10" is expected to split by character: "1" fills drmSwitchFirst,
        // drmSwitchThird stays null with no third character, and apse_degrade is copied as is.
        assertEquals(listOf("1", null, "1"), listOf(result.drmSwitchFirst, result.drmSwitchThird, result.apseDegrade))

        // A throwing service exercises DispatchRunnable's catch, whose failed result ends the poll
        // and reads back as success false.
        ApdidClient.dataReporter = DataReporter(DataReportService { throw IllegalStateException("offline") })
        assertFalse(ApdidClient(0).fetchApdid(request())!!.success)
    }

    @Test
    fun resetCacheKeepsEachScenesAnswer() {
        val client = ApdidClient.getInstance(RuntimeEnvironment.getApplication())
        assertSame(client, ApdidClient.getInstance(RuntimeEnvironment.getApplication()))
        assertTrue(ApdidClient.sqlThread!!.isAlive)
        // Each scene must leave a non-null lastToken, the two answers must differ, and
        // pendingToken must end cleared, so each handed-over answer is taken.
        ApdidClient.resetCache(0)
        val oaid = ApdidClient.lastToken
        assertNotNull(oaid)
        ApdidClient.resetCache(1)
        assertNotNull(ApdidClient.lastToken)
        assertNotEquals(oaid, ApdidClient.lastToken)
        assertNull(ApdidClient.pendingToken)
    }

    @Test
    fun constructPerKind() {
        val expected = mapOf(
            23 to ArrayList::class.java, 16 to ConcurrentHashMap::class.java, 17 to TreeMap::class.java,
            18 to LinkedHashMap::class.java, 19 to LinkedTreeMap::class.java, 20 to TreeSet::class.java,
            21 to LinkedHashSet::class.java, 22 to ArrayDeque::class.java, 0 to ConcurrentSkipListMap::class.java)
        // The check compares exact classes, not instanceof, so a subclass of the listed type would
        // fail.
        for ((kind, type) in expected) assertEquals(type, ApdidClient(kind).construct().javaClass)
    }

    @Test
    fun servesGlideAsBitmapPool() {
        // The client itself is the pool, so centerCrop allocates its 4x4 output through it.
        val pool = ApdidClient(0)
        val source = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)
        val cropped = TransformationUtils.centerCrop(pool, source, 4, 4)
        assertEquals(listOf(4, 4), listOf(cropped.width, cropped.height))
        // put must recycle the bitmap, so the pool keeps nothing for reuse.
        pool.put(source)
        assertTrue(source.isRecycled)
    }

    @Test
    fun lookupSuffixAgreesWithOkHttpList() {
        // The bundled resource is gzip data whose first int is the byte length of the suffix list,
        // so readInt then readByteArray pulls out just that list.
        val list = PublicSuffixDatabase::class.java.getResourceAsStream(PublicSuffixDatabase.PUBLIC_SUFFIX_RESOURCE)!!
            .source().let(::GzipSource).buffer().use { it.readByteArray(it.readInt().toLong()) }
        val labels = "www.example.co.uk".split('.').map { it.toByteArray() }.toTypedArray()
        assertEquals("co.uk", ApdidClient.lookupSuffix(list, labels, 2))
        assertNull(ApdidClient.lookupSuffix(list, labels, 1))
    }
}
