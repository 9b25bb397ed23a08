// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk, WXAPIFactory/IWXAPI): no WeChat app is
// installed where this app runs here, so isWXAppInstalled() answers false and no request is sent.
package com.tencent.mm.opensdk.openapi

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

interface IWXAPI {
    fun isWXAppInstalled(): Boolean

    fun sendReq(req: SendMessageToWX.Req): Boolean
}

object WXAPIFactory {
    @JvmStatic
    fun createWXAPI(context: Context, appId: String?): IWXAPI = object : IWXAPI {
        override fun isWXAppInstalled(): Boolean = false

        override fun sendReq(req: SendMessageToWX.Req): Boolean = false
    }
}
