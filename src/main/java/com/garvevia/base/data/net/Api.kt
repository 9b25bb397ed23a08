package com.garvevia.base.data.net

import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.data.bean.MemberState
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend calls of the VIP purchase screen (BuyVipViewModel). BaseApi carries them too.
 */
interface Api {
    /** The member-rights goods list. */
    @GET("member/goods")
    suspend fun memberRights(): List<ChannelGroups>

    /** The user's membership as the backend keeps it. */
    @GET("member/info")
    suspend fun memberInfo(@Query("user_id") userId: Int): MemberState
}
