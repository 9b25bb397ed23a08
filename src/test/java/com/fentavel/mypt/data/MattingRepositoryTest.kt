/*
 * Runs MattingRepository.removeBackground against a local matting server. A 60x40 white picture
 * with a red 20x20 square must come back the same size, with the white surroundings transparent
 * and the square kept red. errorFrom points the service URL system property at a throwaway HTTP
 * server with a fixed status and JSON body, then puts the old value back. That checks the message
 * order: msg_cn first, then msg, then a text built from the code. It also covers a file that is
 * not an image and an address where the connection fails.
 */
package com.fentavel.mypt.data

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import matting.MattingServer
import matting.MattingUrlSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** The cut-out through the matting service, as MattingRepository posts it and reads the reply. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MattingRepositoryTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** A white picture with a red square in the middle, as a file. */
    private fun photo(): String {
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        // The square covers x 20 to 39 and y 10 to 29, so (30,20) and (20,10) are inside it and
        // (0,0) and (10,20) are outside.
        for (x in 20 until 40) for (y in 10 until 30) bitmap.setPixel(x, y, Color.RED)
        val file = File(app.cacheDir, "photo.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    @Test
    fun cutOutKeepsTheSubjectAndClearsTheBorderColouredBackground() {
        MattingServer.start()
        val bytes = runBlocking { MattingRepository.removeBackground(app, photo()) }.getOrThrow()
        val cutout = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(60, cutout.width)
        assertEquals(40, cutout.height)
        assertEquals(0, Color.alpha(cutout.getPixel(0, 0)))
        // (10,20) is white on a row that crosses the square, so background beside the subject, not
        // just at the edge, must be cleared.
        assertEquals(0, Color.alpha(cutout.getPixel(10, 20)))
        assertEquals(Color.RED, cutout.getPixel(30, 20))
        // (20,10) is the square's top-left pixel, so the subject's own edge must stay fully red.
        assertEquals(Color.RED, cutout.getPixel(20, 10))
    }

    /** Replies the way a failing service does: an HTTP status and a JSON body. */
    private fun failingService(status: Int, body: String): String {
        // Port 0 lets the system choose a free loopback port, read back from server.address when
        // the URL is built.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path gets the same reply, so the path in the returned URL matters only to the
        // client.
        server.createContext("/") { exchange ->
            val out = body.toByteArray()
            exchange.sendResponseHeaders(status, out.size.toLong())
            exchange.responseBody.use { it.write(out) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/api/matting/v1"
    }

    private fun errorFrom(serviceUrl: String?, path: String): String? {
        MattingUrlSetting.install()
        val previous = System.getProperty(MattingServer.URL_PROPERTY)
        // A null serviceUrl leaves the property as it is, so the request goes to the MattingServer
        // the test started.
        if (serviceUrl != null) System.setProperty(MattingServer.URL_PROPERTY, serviceUrl)
        try {
            return runBlocking { MattingRepository.removeBackground(app, path) }.exceptionOrNull()?.message
        } finally {
            if (previous != null) System.setProperty(MattingServer.URL_PROPERTY, previous)
        }
    }

    @Test
    fun serviceErrorsGiveMsgCnThenMsgThenTheCode() {
        MattingServer.start()
        val path = photo()
        // With both msg_cn and msg present, msg_cn is the error text.
        assertEquals("余额不足", errorFrom(failingService(200, """{"code":1001,"msg":"no balance","msg_cn":"余额不足"}"""), path))
        assertEquals("no balance", errorFrom(failingService(200, """{"code":1001,"msg":"no balance"}"""), path))
        // With neither message field, status 500 yields the fallback text that names code 500.
        assertEquals("抠图失败 (code=500)", errorFrom(failingService(500, """{"code":500}"""), path))
        // A file that is no picture: the stand-in answers with its own error code and message.
        val notImage = File(app.cacheDir, "note.txt").apply { writeText("not a picture") }
        // The service answers a non-image file with its own error, and its message becomes the
        // result's error.
        assertEquals("图片格式错误", errorFrom(null, notImage.absolutePath))
        // Nothing listening at the address: the connection failure becomes the error.
        val closed = failingService(200, "{}").replace(Regex(":\\d+/"), ":1/")
        assertTrue(errorFrom(closed, path)!!.isNotEmpty())
    }
}
