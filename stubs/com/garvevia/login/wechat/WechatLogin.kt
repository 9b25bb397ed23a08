// Stand-in for the WeChat login plugin (WeChat SDK sign-in): signs in a local, non-VIP WeChat user at
// once, without the WeChat app or the backend.
package com.garvevia.login.wechat

import android.app.Application
import com.garvevia.base.data.net.BaseApi
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import com.garvevia.commonbase.plugin.login.LoginPlugin
import login.LoginApi

class WechatLogin(val application: Application, val loginApi: LoginApi, val baseApi: BaseApi) : LoginPlugin {
    override val loginType = ILoginPlugin.LoginType.WECHAT

    override fun login(onSuccess: (MemberUserInfo) -> Unit, onFailure: (Throwable) -> Unit) {
        onSuccess(MemberUserInfo(2, 0, "local-wechat", loginType, "微信用户", null, 0, null, null, "local-wechat-token", 0, null))
    }
}
