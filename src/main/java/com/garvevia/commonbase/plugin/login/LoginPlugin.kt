/*
 * The contract a sign-in channel implements. AccountUtils.login calls login on the first plugin
 * and stores the user reported on success.
 */
package com.garvevia.commonbase.plugin.login

import com.garvevia.commonbase.bean.MemberUserInfo

/**
 * A sign-in channel (QQ, WeChat). login reports the signed-in user, or the failure.
 */
interface LoginPlugin : ILoginPlugin {
    val loginType: ILoginPlugin.LoginType

    fun login(onSuccess: (MemberUserInfo) -> Unit, onFailure: (Throwable) -> Unit)
}
