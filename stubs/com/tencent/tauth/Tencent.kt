// Stand-in for the QQ Connect SDK (com.tencent.tauth): no QQ app is installed where this app runs
// here, so a share reports that through the listener's onError.
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import android.os.Bundle

interface IUiListener {
    fun onComplete(response: Any?)

    fun onError(error: UiError)

    fun onCancel()
}

class UiError(val errorCode: Int, val errorMessage: String?, val errorDetail: String?)

class Tencent private constructor(val appId: String?) {
    fun isQQInstalled(context: Context): Boolean = false

    fun shareToQQ(activity: Activity, params: Bundle, listener: IUiListener) {
        listener.onError(UiError(-6, "未安装QQ", null))
    }

    companion object {
        @JvmStatic
        fun createInstance(appId: String?, context: Context): Tencent = Tencent(appId)
    }
}
