/*
 * Removes an image's background through a remote matting service. It reads the image bytes, sends
 * them as Base64 in a JSON POST, and decodes the Base64 image that comes back. removeBackground
 * runs these steps in order on the IO dispatcher and turns any exception into Result.failure.
 */
package com.fentavel.mypt.data

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

object MattingRepository {

    @JvmStatic
    fun readImageBytes(context: Context, path: String): ByteArray {
        return if (path.startsWith("content://") || path.startsWith("file://")) {
            val uri = Uri.parse(path)
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IllegalArgumentException("无法读取图片")
        } else {
            File(path).readBytes()
        }
    }

    @JvmStatic
    fun postMattingRequest(json: JSONObject): JSONObject {
        val url = URL("https://api.shiliuai.com/api/matting/v1")
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.setRequestProperty("APIKEY", "YOUR_API_KEY")
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        conn.doOutput = true
        conn.connectTimeout = 30_000
        conn.readTimeout = 30_000
        try {
            conn.outputStream.use { os ->
                os.write(json.toString().toByteArray(Charsets.UTF_8))
            }
            val code = conn.responseCode
            // For a non-2xx status the error stream is read, or the input stream if it is null;
            // either body is parsed as JSON, so a body that is not JSON throws JSONException.
            val body = if (code in 200..299) {
                conn.inputStream
            } else {
                conn.errorStream ?: conn.inputStream
            }.bufferedReader(Charsets.UTF_8).use { it.readText() }
            return JSONObject(body)
        } finally {
            conn.disconnect()
        }
    }

    suspend fun removeBackground(application: Application, imagePath: String): Result<ByteArray> =
        withContext(Dispatchers.IO) {
            runCatching {
                val bytes = readImageBytes(application, imagePath)
                // NO_WRAP keeps line breaks out of the Base64 text sent in the JSON.
                val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
                val body = JSONObject().apply { put("base64", base64) }
                val root = postMattingRequest(body)
                val code = root.getInt("code")
                // Any code other than 0 fails; the message is msg_cn if it is not empty, then msg,
                // then a fallback that contains the code.
                if (code != 0) {
                    val msg = root.optString("msg_cn").takeIf { it.isNotEmpty() }
                        ?: root.optString("msg").takeIf { it.isNotEmpty() }
                        ?: "抠图失败 (code=$code)"
                    throw Exception(msg)
                }
                // A missing result_base64 throws IllegalStateException, which runCatching returns
                // as a failure.
                val resultB64 = root.optString("result_base64", null)
                    ?: throw IllegalStateException("响应缺少 result_base64")
                Base64.decode(resultB64, Base64.DEFAULT)
            }
        }
}
