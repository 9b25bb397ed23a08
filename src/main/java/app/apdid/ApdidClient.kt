/*
 * One object serves many roles, each chosen by the interface the caller uses. It is a collection
 * factory whose construct() result depends on kind, a bitmap store that allocates and frees
 * without pooling, a lifecycle that starts listeners at once, and a holder supplier. The companion
 * keeps process-wide state. getInstance creates the instance and the SQL worker thread, and it
 * must run before resetCache, which sends to that thread's handler and waits on LOCK. After a
 * reply, resetCache moves pendingToken into lastToken. fetchApdid needs dataReporter to be set
 * first; it sends a request and polls for the reply.
 */
package app.apdid

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import androidx.fragment.app.FragmentManager
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.bumptech.glide.manager.f_2
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.j_2
import com.bumptech.glide.manager.n
import com.bumptech.glide.manager.ContextHolder
import com.google.common.base.Function
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import holder.DataHolder
import model.ApdidRequest
import model.ApdidResult
import pool.BitmapStore
import provider.ValueProvider
import report.DataReporter
import sql.CacheStore
import sql.SqlHandler
import supplier.HolderSupplier
import task.DispatchRunnable
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicLong

/**
 * One class serves several interfaces; kind only decides what construct() returns.
 */
@Suppress("SpellCheckingInspection")
class ApdidClient: BitmapStore, Lifecycle, f_2, n, Function<Any?, Any?>, ObjectConstructor<Any>, HolderSupplier, ValueProvider<Any> {
    /**
     * Of this class's methods, only construct() reads it.
     */
    val kind: Int

    constructor(type: Int) {
        this.kind = type
    }


    /**
     * Both arguments are ignored; kind 12 has no case in construct(), so it yields a
     * ConcurrentSkipListMap.
     */
    constructor(set: j_2, value: FragmentManager) {
        kind = 12
    }

    /**
     * The listener is started at once on registration.
     */
    override fun addListener(listener: LifecycleListener
    ) {
        listener.onStart()
    }
    /**
     * addListener keeps no reference to the listener, so there is nothing to drop here.
     */
    override fun removeListener(listener: LifecycleListener
    ) {
        // Empty callback.
    }
    /**
     * Blocks the calling thread while it polls with Thread.sleep, and an interrupt during the wait
     * ends the call with InterruptedException. A null input returns null at once without starting
     * any thread.
     */
    @Throws(InterruptedException::class)
    fun fetchApdid(input: ApdidRequest?): ApdidResult? {
        val apdidResult = ApdidResult()
        var reportRequest: DataReportRequest? = null
        if (input != null) {
            reportRequest = DataReportRequest()
            reportRequest.os = input.os
            reportRequest.rpcVersion = input.rpcVersion
            // bizData is a fresh HashMap filled with four input fields under fixed keys.
            reportRequest.bizType = "1"
            reportRequest.bizData = HashMap<String, String>()
            reportRequest.bizData.put("apdid", input.apdid)
            reportRequest.bizData.put("apdidToken", input.apdidToken)
            reportRequest.bizData.put("umidToken", input.umidToken)
            reportRequest.bizData.put("dynamicKey", input.dynamicKey)
            reportRequest.deviceData = input.deviceData
        }
        // Read once from the companion field. With a non-null request it must already be set,
        // because it is dereferenced with !!.
        val reporter = dataReporter
        val dataReportResult: DataReportResult?
        if (reportRequest == null) {
            dataReportResult = null
        } else {
            // 在后台线程上报，每 50 毫秒轮询一次结果，最多约 300 秒
            if (reporter!!.service != null) {
                // Cleared first so a result left by an earlier call is not taken as this call's
                // reply.
                DataReporter.reportResult = null
                // A new thread starts on every call and is never joined; this thread only watches
                // the static result field.
                Thread(DispatchRunnable(5, reporter, reportRequest)).start()
                // Milliseconds of waiting budget left, reduced by 50 after each sleep.
                var remaining = 300000
                // The loop runs while remaining >= 0, so it sleeps 6001 times at 50 ms, about 300
                // s, before giving up.
                while (DataReporter.reportResult == null && remaining >= 0) {
                    Thread.sleep(50L)
                    remaining -= 50
                }
            }
            // When service is null nothing is sent, and the current static value is read as it is.
            dataReportResult = DataReporter.reportResult
        }
        // These defaults are set before the null check, but a missing reply returns null instead
        // of this object.
        apdidResult.success = false
        apdidResult.resultCode = ""
        apdidResult.apseDegrade = ""
        if (dataReportResult == null) {
            return null
        }
        // success and resultCode are copied even when resultData is null. In that case, no other
        // field is filled from the reply.
        apdidResult.success = dataReportResult.success
        apdidResult.resultCode = dataReportResult.resultCode
        val resultData = dataReportResult.resultData
        if (resultData != null) {
            // A key missing from the map gives null for that field.
            apdidResult.apdid = resultData.get("apdid")
            apdidResult.apdidToken = resultData.get("apdidToken")
            apdidResult.dynamicKey = resultData.get("dynamicKey")
            apdidResult.timeInterval = resultData.get("timeInterval")
            apdidResult.webrtcUrl = resultData.get("webrtcUrl")
            // extra is always reset to empty, whatever the reply holds.
            apdidResult.extra = ""
            var drmSwitch = resultData.get("drmSwitch")
            // Example: drmSwitch "101" gives drmSwitchFirst "1" and drmSwitchThird "1". Length 2
            // sets only the first.
            if (com.bumptech.glide.ViewHelpers.isNotEmpty(drmSwitch)) {
                if (drmSwitch!!.length >= 1) {
                    apdidResult.drmSwitchFirst = "" + drmSwitch[0]
                }
                if (drmSwitch!!.length >= 3) {
                    apdidResult.drmSwitchThird = "" + drmSwitch!!.get(2)
                }
            }
            // apseDegrade keeps its empty default when the key is absent.
            if (resultData.containsKey("apse_degrade")) {
                apdidResult.apseDegrade = resultData.get("apse_degrade")
            }
        }
        return apdidResult
    }

    /**
     * No bitmaps are held, because recycleBitmap frees them at once, so there is nothing to trim
     * or clear.
     */
    override fun trimMemory(level: Int) {
// Empty callback.
    }

    override fun clearAll() {
// Empty callback.
    }

    override fun apply(obj: Any?): Any? {
        // Throws when obj is null, and the cast fails for anything but an AtomicLong.
        return (obj as AtomicLong?)!!.get()
    }

    /**
     * Each call returns a new, empty collection. For example, kind 17 gives a TreeMap, which needs
     * mutually comparable keys.
     */
    override fun construct(): Any {
        // kind 0, kind 12 and any other unlisted value fall to the else branch.
        when (kind) {
            23 -> return ArrayList<Any?>()
            16 -> return ConcurrentHashMap<Any, Any>()
            17 -> return TreeMap<Any, Any>()
            18 -> return LinkedHashMap<Any?, Any?>()
            19 -> return LinkedTreeMap<Any, Any>()
            20 -> return TreeSet<Any>()
            21 -> return LinkedHashSet<Any?>()
            22 -> return ArrayDeque<Any?>()
            else -> return ConcurrentSkipListMap<Any, Any>()
        }
    }

    override fun newDataHolder(): Any {
        return DataHolder()
    }

    /**
     * Every bitmap is freshly allocated; no pool is consulted, and createSizedBitmap does the
     * same.
     */
    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        // A null config throws instead of being passed on.
        return Bitmap.createBitmap(width, height, config!!)
    }

    override fun createSizedBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config!!)
    }

    /**
     * Frees the pixels at once, so the bitmap must not be drawn or handed out again.
     */
    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    companion object {

        /**
         * Volatile so that the unlocked check in getInstance sees a store published under the
         * lock, with its context already set.
         */
        @Volatile var sharedStore: ContextHolder?=null
        var sqlThread: HandlerThread?=null
        /**
         * Created in getInstance on the worker thread's looper. resetCache posts to it, so
         * getInstance must run first.
         */
        var sqlHandler: SqlHandler?=null
        var appContext: Context?=null
        /**
         * resetCache moves this token into lastToken or clears it, depending on the scene.
         */
        var pendingToken: String?=null
        /**
         * Volatile for the double-checked creation in getInstance.
         */
        @Volatile var instance: ApdidClient?=null

        var lastInstance: ApdidClient?=null

        /**
         * The monitor that resetCache holds while it sends and waits; a reply must notify on this
         * same object.
         */
        val LOCK: Any = Any()
        var cacheStore: CacheStore?=null
        /**
         * The last token that resetCache accepted.
         */
        var lastToken: String?=null
        /**
         * Keeps the application context, so the static field holds no Activity.
         */
        fun getInstance(context: Context): ApdidClient? {
            // Each block rechecks its field inside the lock, so first calls that race create one
            // instance and one worker thread.
            if (instance == null) {
                synchronized(ApdidClient::class.java) {
                    if (instance != null) return@synchronized
                    appContext = context.getApplicationContext()
                    // Created with kind 0, so construct() on this instance yields a
                    // ConcurrentSkipListMap.
                    instance = ApdidClient(0)
                }
            }
            // The first call also starts the SQL worker thread that resetCache sends to.
            if (sharedStore == null) {
                synchronized(ApdidClient::class.java) {
                    if (sharedStore != null) return@synchronized
                    appContext = context.getApplicationContext()
                    val thread = HandlerThread("SqlWorkThread")
                    sqlThread = thread
                    // Started before getLooper, which returns null for a thread that has not
                    // started.
                    thread.start()
                    sqlHandler = SqlHandler(thread.getLooper(), 1)
                    val store = ContextHolder(17)
                    store.context = appContext
                    // Set last, so a reader that sees sharedStore non-null also sees its context.
                    sharedStore = store
                    // Runs once per process, when the shared store is first created.
                    detectIdentifierSupport()
                }
            }
            return instance
        }

        /**
         * Waits up to two seconds for the worker to notify LOCK. pendingToken is updated only when
         * the wake came before the timeout.
         */
        fun resetCache(scene: Int) {
            // LOCK is held across both the send and the wait. A reply must take LOCK to notify, so
            // it cannot arrive before wait() has released the lock.
            synchronized(LOCK) {
                val message = sqlHandler!!.obtainMessage()
                message.what = 0x0b
                val bundle = Bundle()
                bundle.putInt("type", scene)
                // Scenes 1 and 2 pass an explicit null appid.
                if (scene == 0x01||scene==0x02){
                    bundle.putString("appid",null)
                }
                message.data = bundle
                sqlHandler!!.sendMessage(message)
                //最多等待两秒，等工作线程通知
                var time = SystemClock.uptimeMillis()
                // wait() returns the same way on a notify or a timeout, so the elapsed uptime
                // decides which one happened. Uptime is not moved by wall-clock changes.
                try {
                    (LOCK as java.lang.Object).wait(0x7D0L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    // No reply came: keep the interrupt and leave pendingToken as it is.
                    Thread.currentThread().interrupt()
                    return
                }
                // An elapsed time of 2000 ms or more means timeout, and then pendingToken stays
                // unchanged.
                if (SystemClock.uptimeMillis() - time < 0x7D0L) {
                    // Example: woken after 300 ms in scene 1 with pendingToken non-null, the token
                    // becomes lastToken and pendingToken is cleared. If pendingToken is null,
                    // lastToken keeps its old value.
                    when (scene) {
                        // Scenes 0 and 4 keep the token as lastToken, scenes 1 and 2 only a
                        // non-null one, and other scenes leave it.
                        0x00 -> {
                            lastToken = pendingToken
                            pendingToken = null
                        }
                        0x01 -> {
                            if (pendingToken!=null){
                                lastToken = pendingToken
                                pendingToken = null
                            }
                        }
                        0x02 -> {
                            if (pendingToken!=null){
                                lastToken = pendingToken
                                pendingToken = null
                            }
                            // Scene 2 always ends with pendingToken null.
                            pendingToken = null
                        }
                        0x04 -> {
                            lastToken = pendingToken
                            pendingToken = null
                        }
                    }
                }
            }
        }
        /**
         * The line terminator of the suffix list; every line, the last one included, must end with
         * it.
         */
        private const val NEWLINE: Byte = 10
        //在按行排列的后缀表中二分查找与给定标签序列相同的一行
        fun lookupSuffix(publicSuffixList: ByteArray, paths: Array<ByteArray>, pathIndex: Int): String? {
            // low and high are byte offsets into the list, not line numbers, and each probe snaps
            // back to the start of the line that contains mid. The labels from pathIndex onward
            // are compared as one dotted string; for example, paths ["co", "uk"] with pathIndex 0
            // is sought as co.uk. Lines must be sorted in unsigned byte order. The matching line
            // is returned as UTF-8, or null when no line equals the target.
            var low = 0
            var high = publicSuffixList.size
            while (low < high) {
                var mid = (low + high) / 2
                // Backs up to the previous newline. Reaching -1 means the first line, which starts
                // at 0.
                while (mid > -1 && publicSuffixList.get(mid) != NEWLINE) {
                    mid--
                }
                val start = mid + 1
                // Starts at 1 because a line has at least one byte.
                var endIndex = 1
                var lineEnd = start + endIndex
                // A line without a closing newline would run this scan past the end of the array.
                while (publicSuffixList.get(lineEnd) != NEWLINE) {
                    ++endIndex
                    lineEnd = start + endIndex
                }
                // The line's length, not counting its newline.
                val publicSuffixLength = lineEnd - start
                // itemIndex and labelIndex walk the target, suffixByteIndex walks the line, and
                // diff keeps the last byte difference.
                var itemIndex = pathIndex
                var expectDot = false
                var labelIndex = 0
                var suffixByteIndex = 0
                var diff = 0
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        // 46 is '.', inserted between labels.
                        labelByte = 46
                        expectDot = false
                    } else {
                        val domainChar = paths[itemIndex][labelIndex]
                        // Masked so bytes above 0x7F compare as unsigned, matching the list's
                        // order.
                        labelByte = domainChar.toInt() and 0xff
                    }
                    val suffixChar = publicSuffixList.get(start + suffixByteIndex)
                    diff = labelByte - (suffixChar.toInt() and 0xff)
                    if (diff != 0) {
                        break
                    }
                    ++suffixByteIndex
                    ++labelIndex
                    // The line is used up with all its bytes equal; the remaining-length test
                    // below decides the result.
                    if (suffixByteIndex == publicSuffixLength) {
                        break
                    }
                    // Bytes remain in this label, so no dot is due yet.
                    if (paths[itemIndex].size != labelIndex) {
                        continue
                    }
                    // The target is used up, while the line may still have bytes left.
                    if (itemIndex == paths.size - 1) {
                        break
                    }
                    ++itemIndex
                    expectDot = true
                    // Set to -1 so the increment after the dot byte lands on index 0 of the next
                    // label.
                    labelIndex = -1
                }
                // diff > 0 means the target sorts after this line. diff < 0 falls through to high
                // = mid.
                if (diff >= 0) {
                    if (diff > 0) {
                        // The next range starts just after this line's newline.
                        low = lineEnd + 1
                        continue
                    }
                    // Trace for the line "co" against the target co.uk: the line ends after 2
                    // bytes, leaving 0 line bytes and 2 label bytes ("uk"), so the search moves
                    // right. For the line "co.uk", both counts are 0 and the line is returned.
                    val publicSuffixBytesLeft = publicSuffixLength - suffixByteIndex
                    var labelBytesLeft = paths[itemIndex].size - labelIndex
                    var i: Int = itemIndex + 1
                    while (i < paths.size) {
                        labelBytesLeft += paths[i].size
                        ++i
                    }
                    // With equal prefixes, more target bytes left sorts after the line, fewer
                    // sorts before it, and an equal count is an exact match.
                    if (labelBytesLeft >= publicSuffixBytesLeft) {
                        if (labelBytesLeft <= publicSuffixBytesLeft) {
                            return String(
                                publicSuffixList,
                                start,
                                publicSuffixLength,
                                StandardCharsets.UTF_8
                            )
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                // mid sits on the newline before this line, or at -1 for the first line, so the
                // new range excludes this line. A high of -1 ends the loop with null.
                high = mid
            }
            return null
        }

        /**
         * Reads a hidden system property by reflection. Any failure, or any value other than "1",
         * leaves identifierSupported false.
         */
        fun detectIdentifierSupport() {
            // Starts as "0" so that a failed lookup compares as unsupported.
            var property: String? = "0"
            try {
                try {
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    var method =
                        (systemProperties.getMethod("get", String::class.java, String::class.java))
                    // get is static, so invoke ignores the receiver. The default "unknown" comes
                    // back when the property is unset.
                    property = method.invoke(systemProperties, "persist.sys.identifierid.supported", "unknown") as String?
                } catch (th: Exception) {
                    th.printStackTrace()
                }
            } catch (th: Throwable) {
            }
            // Kotlin == is null-safe, so a null result also gives false.
            identifierSupported = property == "1"
        }
        /**
         * Set by detectIdentifierSupport, which getInstance runs once per process.
         */
        var identifierSupported = false
        /**
         * Must be assigned before fetchApdid receives a non-null request.
         */
        var dataReporter: DataReporter? = null

    }
}
