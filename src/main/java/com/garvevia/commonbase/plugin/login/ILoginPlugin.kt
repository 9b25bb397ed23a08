/*
 * Holds the LoginType values that both sign-in channels and users carry.
 */
package com.garvevia.commonbase.plugin.login

interface ILoginPlugin {
    enum class LoginType { QQ, WECHAT }
}
