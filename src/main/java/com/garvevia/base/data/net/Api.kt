package com.garvevia.base.data.net

import com.garvevia.base.data.bean.ChannelGroups
import retrofit2.http.GET

/**
 * The backend calls of the VIP purchase screen (BuyVipViewModel). BaseApi carries them too.
 */
interface Api {
    /** The member-rights goods list. */
    @GET("member/goods")
    suspend fun memberRights(): List<ChannelGroups>
}
