// Stand-in for the WeChat Open SDK's message classes (com.tencent.mm.opensdk.modelmsg): plain
// holders of what a share request carries.
package com.tencent.mm.opensdk.modelmsg

import android.graphics.Bitmap

class SendMessageToWX {
    class Req {
        var transaction: String? = null
        var message: WXMediaMessage? = null
        var scene: Int = WXSceneSession

        companion object {
            const val WXSceneSession = 0
            const val WXSceneTimeline = 1
        }
    }
}

class WXMediaMessage(val mediaObject: WXImageObject)

class WXImageObject(val bitmap: Bitmap?)
