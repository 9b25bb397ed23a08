// Stand-in for the cut-out (matting) API that MattingRepository calls
// (POST https://api.shiliuai.com/api/matting/v1): a plain HTTP server on 127.0.0.1. It decodes the
// posted image, makes every pixel whose colour is close to the image border's colour transparent,
// and answers {"code":0,"msg":"success","msg_cn":"成功","result_base64":<PNG>} as the service does;
// a body it cannot use gets a non-zero code with msg and msg_cn.
package matting

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.Base64
import javax.imageio.ImageIO
import kotlin.math.abs

object MattingServer {
    /** The setting the matting URL is taken from; start() sets it to this server. */
    const val URL_PROPERTY = "mypt.matting.url"

    /** The service's own address, as MattingRepository calls it. */
    const val SERVICE_URL = "https://api.shiliuai.com/api/matting/v1"

    /** Largest per-channel difference from the border colour that still counts as background. */
    const val TOLERANCE = 40

    private var url: String? = null

    /** Starts the server once, on a free port, points the matting URL setting at it, and returns its URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        url?.let { return it }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/api/matting/v1", ::matting)
        server.start()
        val started = "http://127.0.0.1:${server.address.port}/api/matting/v1"
        System.setProperty(URL_PROPERTY, started)
        MattingUrlSetting.install()
        url = started
        return started
    }

    private fun matting(exchange: HttpExchange) {
        val reply = try {
            if (exchange.requestMethod != "POST") {
                failure(1, "method not allowed", "只支持 POST")
            } else if (exchange.requestHeaders.getFirst("APIKEY").isNullOrEmpty()) {
                failure(2, "missing APIKEY", "缺少 APIKEY")
            } else {
                val body = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
                val bytes = Base64.getDecoder().decode(body.get("base64").asString)
                val image = ImageIO.read(ByteArrayInputStream(bytes))
                if (image == null) failure(3, "invalid image", "图片格式错误")
                else JsonObject().apply {
                    addProperty("code", 0)
                    addProperty("msg", "success")
                    addProperty("msg_cn", "成功")
                    addProperty("result_base64", Base64.getEncoder().encodeToString(png(cutOut(image))))
                }
            }
        } catch (e: Exception) {
            failure(4, "bad request", "请求格式错误")
        }
        val out = reply.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, out.size.toLong())
        exchange.responseBody.use { it.write(out) }
    }

    private fun failure(code: Int, msg: String, msgCn: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        addProperty("msg_cn", msgCn)
    }

    /** The image with every pixel close to the border's average colour made transparent. */
    @JvmStatic
    fun cutOut(image: BufferedImage): BufferedImage {
        val w = image.width
        val h = image.height
        var r = 0L; var g = 0L; var b = 0L; var n = 0L
        for (x in 0 until w) for (y in 0 until h) {
            if (x != 0 && y != 0 && x != w - 1 && y != h - 1) continue
            val rgb = image.getRGB(x, y)
            r += rgb shr 16 and 0xff; g += rgb shr 8 and 0xff; b += rgb and 0xff; n++
        }
        val br = (r / n).toInt(); val bg = (g / n).toInt(); val bb = (b / n).toInt()
        val out = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        for (x in 0 until w) for (y in 0 until h) {
            val rgb = image.getRGB(x, y)
            val background = abs((rgb shr 16 and 0xff) - br) <= TOLERANCE &&
                abs((rgb shr 8 and 0xff) - bg) <= TOLERANCE &&
                abs((rgb and 0xff) - bb) <= TOLERANCE
            out.setRGB(x, y, if (background) 0 else rgb or (0xff shl 24))
        }
        return out
    }

    private fun png(image: BufferedImage): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/**
 * The setting that points the matting URL elsewhere: once installed, a connection to the service's
 * address goes to the URL in the system property mypt.matting.url; every other URL, and every URL
 * while the property is unset, is opened as usual.
 */
object MattingUrlSetting {
    private const val INSTALLED = "mypt.matting.url.installed"

    @JvmStatic
    @Synchronized
    fun install() {
        // One factory per JVM; the property survives the class being loaded again by another class loader.
        if (System.getProperty(INSTALLED) != null) return
        // A URL made before the factory keeps the JDK's own https handler; URLs made against it use it too.
        val plainHttps = URL("https://localhost/")
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol != "https") null else object : URLStreamHandler() {
                override fun openConnection(u: URL): URLConnection = open(u, null)
                override fun openConnection(u: URL, p: Proxy): URLConnection = open(u, p)

                private fun open(u: URL, p: Proxy?): URLConnection {
                    val target = System.getProperty(MattingServer.URL_PROPERTY)
                    val url = if (target != null && u.toExternalForm() == MattingServer.SERVICE_URL) URL(target)
                        else URL(plainHttps, u.toExternalForm())
                    return if (p == null) url.openConnection() else url.openConnection(p)
                }
            }
        }
        System.setProperty(INSTALLED, "true")
    }
}
