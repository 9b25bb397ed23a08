// Stand-in for the QQ login plugin (QQ SDK sign-in): signs in a local, non-VIP QQ user at once,
// without the QQ app or the backend.
package com.garvevia.login.qq

import android.app.Application
import com.garvevia.base.data.net.BaseApi
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import com.garvevia.commonbase.plugin.login.LoginPlugin

class QQLogin(val application: Application, val baseApi: BaseApi) : LoginPlugin {
    override val loginType = ILoginPlugin.LoginType.QQ

    override fun login(onSuccess: (MemberUserInfo) -> Unit, onFailure: (Throwable) -> Unit) {
        onSuccess(MemberUserInfo(1, 0, "local-qq", loginType, "QQ用户", null, 0, null, null, "local-qq-token", 0, null))
    }
}
