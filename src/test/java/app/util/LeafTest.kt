/*
 * Calls small helpers directly and through reflection and checks what they return, print or throw.
 * Each probe's zero-argument methods are sorted by name prefix or return type. They are then
 * checked for a known printed line, a Date near the current time, or a wrapped failure. AppUtils
 * string and arithmetic helpers are checked, including where Int and Long values wrap. A
 * LongCallTask must pass its value to its handler. Beans written to a Parcel must read back equal
 * through ModelParcelCreator, chosen by an integer tag. The only shared state touched is
 * System.out, which is always restored.
 */
package app.util

import android.os.Parcel
import app.jobs.LongCallTask
import app.jobs.LongHandler
import app.parcel.ModelParcelCreator
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.diagnostics.DateProbe
import com.fentavel.mypt.diagnostics.ErrorProbe
import com.fentavel.mypt.diagnostics.TimeProbe
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.InvocationTargetException
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeafTest {
    @Test
    fun probesReportTheClockAndWrapTheirFailure() {
        // Any check method must print exactly one of these lines, compared after trimming the
        // captured output.
        val lines = setOf("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")
        for (probe in listOf(DateProbe(), ErrorProbe(), TimeProbe())) {
            // Only zero-argument methods are called, because invoke is given no arguments; a
            // method that fits none of the when branches is skipped.
            for (method in probe.javaClass.declaredMethods.filter { it.parameterCount == 0 }) {
                when {
                    method.name.startsWith("check") -> {
                        val out = ByteArrayOutputStream()
                        val saved = System.out
                        // Redirecting System.out captures what the method prints; the finally puts
                        // the original stream back even when invoke throws.
                        System.setOut(PrintStream(out))
                        try { method.invoke(probe) } finally { System.setOut(saved) }
                        assertTrue(method.name, out.toString().trim() in lines)
                    }
                    method.returnType == Date::class.java -> {
                        val date = method.invoke(probe) as Date
                        // The returned Date must be within one second of the test's own clock, so
                        // it has to reflect the current time.
                        assertTrue(method.name, Math.abs(date.time - System.currentTimeMillis()) < 1000)
                    }
                    method.name.startsWith("throw") -> {
                        // Reflection wraps whatever the method throws in InvocationTargetException
                        // and targetException unwraps it; a method that returns normally yields
                        // null and fails the next assertion.
                        val thrown = try { method.invoke(probe); null } catch (e: InvocationTargetException) { e.targetException }
                        assertTrue(method.name, thrown is RuntimeException)
                        // The cause must carry the message "Failed" and, by the next check, be
                        // exactly Exception and not a subclass.
                        assertEquals(method.name, "Failed", thrown!!.cause!!.message)
                        assertEquals(Exception::class.java, thrown.cause!!.javaClass)
                    }
                }
            }
        }
    }

    @Test
    fun appUtilsBuildStringsAndNumbers() {
        assertEquals("abc", AppUtils.createBuilder("a", "b", "c").toString())
        assertEquals("w=3,h=4", AppUtils.buildWithTwoInts(3, 4, "w=", ",h=", ""))
        assertEquals("x3px", AppUtils.appendIntAndString(StringBuilder("x"), "px", 3))
        assertEquals("anull!", AppUtils.appendObjectAndSuffix(null, "!", StringBuilder("a")))
        // Int.MAX_VALUE minus -1 overflows and wraps to Int.MIN_VALUE, so the expected text pins
        // the Int wrap rather than a widened Long result.
        assertEquals("${Int.MIN_VALUE}", AppUtils.appendDifference(StringBuilder(), Int.MAX_VALUE, -1))
        assertEquals("id=-5L", AppUtils.createBuilderWithLong("id=", -5, "L").toString())
        assertEquals(10f, AppUtils.scaleOffset(5f, 2f, 3f, 1f))
        // As unsigned, -1L is 2^64-1; doubling it modulo 2^64 gives 2^64-2, whose signed bits read
        // as -2.
        assertEquals(-2L, AppUtils.multiplyULong(-1L, 2L))
        // Position 2 counted from the end of [1, 2, 3, 4] is the element 3.
        assertEquals(3, AppUtils.getFromEnd(2, listOf(1, 2, 3, 4)))
        var sum = 0
        // The callback receives the sum; MAX_VALUE + 1 wraps to MIN_VALUE.
        AppUtils.invokeWithSum(Int.MAX_VALUE, 1) { sum = it }
        assertEquals(Int.MIN_VALUE, sum)
    }

    @Test
    fun longCallTaskHandsItsValueOn() {
        var received = 0L
        LongCallTask(LongHandler { received = it }, 42L).run()
        assertEquals(42L, received)
    }

    @Test
    fun parcelCreatorReadsWhatTheBeansWrite() {
        // Writes the bean, rewinds to position 0 so reading starts at its first field, reads it
        // back with the creator for the tag, and recycles the parcel only after reading.
        fun <T : android.os.Parcelable> roundTrip(value: T, tag: Int): Any {
            val parcel = Parcel.obtain()
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return ModelParcelCreator(tag).createFromParcel(parcel).also { parcel.recycle() }
        }
        val photo = PhotoBean(7L, "2026-12-15 10:00:00", "/works/a.jpg")
        assertEquals(photo, roundTrip(photo, 1))
        // A null id must survive the trip as well, so writing and reading must both handle the
        // nullable field.
        assertEquals(photo.copy(id = null), roundTrip(photo.copy(id = null), 1))
        val user = MemberUserInfo(1, 0, "open", ILoginPlugin.LoginType.QQ, "nick", null, 0, "-1", null, "t", 0, null)
        // Tag 0 selects the MemberUserInfo reader; the several null fields must come back equal
        // too.
        assertEquals(user, roundTrip(user, 0))
    }
}
