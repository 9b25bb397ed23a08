/*
 * QQ goes to the QQ SDK and every other share type goes to WeChat, where MOMENTS alone selects the
 * timeline scene. Failures reach onError as message strings; success and cancellation report
 * nothing.
 */
package share

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import com.fentavel.mypt.util.ShareType
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.io.File

/** Shares a saved image through the WeChat (chat or Moments) or QQ SDK; problems go to onError. */
object ShareHelper {
    @JvmStatic
    fun shareImage(activity: Activity, path: String, type: ShareType, onError: kotlin.jvm.functions.Function1<in String, Unit>) {
        if (!File(path).exists()) {
            onError.invoke("图片不存在")
            return
        }
        when (type) {
            ShareType.QQ -> shareToQQ(activity, path) { onError.invoke(it) }
            else -> shareToWeChat(activity, path, type == ShareType.MOMENTS) { onError.invoke(it) }
        }
    }

    private fun shareToWeChat(activity: Activity, path: String, moments: Boolean, onError: (String) -> Unit) {
        val api = WXAPIFactory.createWXAPI(activity, null)
        // Checked before building the request so a missing client gets its own message instead of
        // the generic send failure.
        if (!api.isWXAppInstalled()) {
            onError("未安装微信")
            return
        }
        val req = SendMessageToWX.Req()
        // The tag is "img" plus the current epoch milliseconds, telling successive requests apart.
        req.transaction = "img" + System.currentTimeMillis()
        // The saved file is decoded into one bitmap held by the image object.
        req.message = WXMediaMessage(WXImageObject(BitmapFactory.decodeFile(path)))
        req.scene = if (moments) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        // Only a false return is reported; true means the request was handed over, not that the
        // share succeeded.
        if (!api.sendReq(req)) onError("分享失败")
    }

    private fun shareToQQ(activity: Activity, path: String, onError: (String) -> Unit) {
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, path)
        Tencent.createInstance(null, activity.applicationContext).shareToQQ(activity, params, object : IUiListener {
            override fun onComplete(response: Any?) {}

            override fun onError(error: UiError) {
                // The generic failure message stands in when the SDK error carries no text.
                onError(error.errorMessage ?: "分享失败")
            }

            override fun onCancel() {}
        })
    }
}
