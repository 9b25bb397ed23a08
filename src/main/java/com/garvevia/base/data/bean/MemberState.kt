package com.garvevia.base.data.bean

/**
 * A user's membership as the backend keeps it, under MemberUserInfo's names: vip (1 is VIP), the
 * member type and the expiry (-1 for a permanent member).
 */
data class MemberState(
    val vip: Int,
    val memberType: Int,
    val memberExpireTime: String?
)
