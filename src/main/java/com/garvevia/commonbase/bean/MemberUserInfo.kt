/*
 * The backend's account record, written to and read from parcels by the Parcelize plugin. Two
 * derived properties turn the raw vip flag and expiry string into the values AccountUtils checks.
 */
package com.garvevia.commonbase.bean

import android.os.Parcelable
import com.garvevia.commonbase.plugin.login.ILoginPlugin
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user as the backend returns it. memberExpireTimeInLong is -1 for a permanent member.
 */
@Parcelize
data class MemberUserInfo(
    val id: Int,
    val vip: Int,
    val openId: String?,
    val loginType: ILoginPlugin.LoginType,
    val nickname: String?,
    val avatar: String?,
    val memberType: Int,
    val memberExpireTime: String?,
    val phone: String?,
    val token: String?,
    val bound: Int,
    val channel: String?
) : Parcelable {
    /**
     * Only vip == 1 counts as VIP; 0 or any other value does not.
     */
    val isVip: Boolean get() = vip == 1

    /**
     * A missing or non-numeric value gives 0. For example, "abc" gives 0 and "-1" gives -1.
     */
    val memberExpireTimeInLong: Long get() = memberExpireTime?.toLongOrNull() ?: 0L
}
