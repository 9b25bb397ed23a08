/*
 * Keeps one lazily created LiveData of the signed-in user and reads every account check from its
 * current value. The backend's app switches are read from settings. requestVip, requireLogin and
 * login form a chain: a non-VIP goes to requireLogin, which either runs the action at once or
 * signs in through the first plugin. The sign-in success callback writes the LiveData with
 * setValue, which LiveData allows only on the main thread.
 */
package com.garvevia.base.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.garvevia.base.data.bean.AppSettings
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.LoginPlugin

/**
 * The account state: the signed-in user as the sign-in returned it (null when signed out), and the
 * checks that read it. VIP comes only from that user.
 */
object AccountUtils {
    /** The signed-in user; userInfo and userLiveData() are this same LiveData. */
    @JvmField
    val userInfoLazy: Lazy<MutableLiveData<MemberUserInfo?>> = lazy { MutableLiveData<MemberUserInfo?>() }

    /**
     * Creates the LiveData on first access, so every check below reads a LiveData that already
     * exists.
     */
    @JvmStatic
    val userInfo: MutableLiveData<MemberUserInfo?>
        get() = userInfoLazy.value

    /** Whether the signed-in user is VIP, following userInfo while observed. */
    @JvmField
    val isVipLazy: Lazy<LiveData<Boolean>> = lazy { userInfo.map { it != null && it.isVip } }

    /** The sign-in channels the app holds (BaseApp's qqLogin, wechatLogin); login uses the first. */
    @JvmField
    var loginPlugins: List<LoginPlugin> = emptyList()

    /** The backend's app switches, set when Config has loaded them. */
    @JvmField
    var settings: AppSettings? = null

    /**
     * Gives callers the same instance typed as read-only LiveData, so they can observe the user
     * but cannot set it.
     */
    @JvmStatic
    fun userLiveData(): LiveData<MemberUserInfo?> = userInfo

    /** Signed in. isLoggedIn is the same check. */
    @JvmStatic
    fun isLogin(): Boolean = userInfo.value != null

    @JvmStatic
    fun isLoggedIn(): Boolean = isLogin()

    /**
     * When signed out, the null user yields null, which is not true, so the result is false.
     */
    @JvmStatic
    fun isVip(): Boolean = userInfo.value?.isVip == true

    /** The user holds a membership (a member type other than 0). */
    @JvmStatic
    fun isMember(): Boolean = (userInfo.value?.memberType ?: 0) != 0

    /** The user's membership has not expired (-1 is permanent). */
    @JvmStatic
    fun isSubscribed(): Boolean {
        // With no user the result is false. A missing or non-numeric expiry reads as 0, which is
        // in the past.
        val expire = userInfo.value?.memberExpireTimeInLong ?: return false
        // The expiry is treated as epoch milliseconds. For example, an expiry of now + 1000 gives
        // true, now − 1 gives false, and -1 always gives true.
        return expire == -1L || expire > System.currentTimeMillis()
    }

    /** The account is bound (bound = 1). */
    @JvmStatic
    fun isBound(): Boolean = userInfo.value?.bound == 1

    /** The backend grants VIP materials to everyone (app switch free_vip_access). */
    @JvmStatic
    fun hasFreeVipAccess(): Boolean = settings?.free_vip_access == true

    /** The backend hides the account entries (app switch account_entry_hidden). */
    @JvmStatic
    fun isAccountEntryHidden(): Boolean = settings?.account_entry_hidden == true

    /**
     * Signs in through the first sign-in plugin, keeps the user, then runs action. A failed sign-in
     * keeps the state and drops the action. Plugins answer on the main thread.
     */
    @JvmStatic
    fun login(action: Function0<*>) {
        // With no plugins the call returns quietly and the action never runs.
        val plugin = loginPlugins.firstOrNull() ?: return
        plugin.login({ user ->
            userInfo.value = user
            // The user is stored before the action runs, so an action that calls isLogin or isVip
            // sees the new account.
            action.invoke()
        }, { it.printStackTrace() })
    }

    /** Runs action when signed in; otherwise signs in first. */
    @JvmStatic
    fun requireLogin(action: Function0<*>) {
        // The action runs at most once: here directly, or later from login's success callback.
        if (isLogin()) action.invoke() else login(action)
    }

    /** For a user who is not VIP: runs action (which asks for VIP) once signed in. */
    @JvmStatic
    fun requestVip(action: Function0<*>) {
        // A VIP user gets nothing, because the action is skipped rather than run.
        if (!isVip()) requireLogin(action)
    }
}
