/*
 * The contract between the buy-VIP page and its view model, so the page works with any
 * implementation exposing these members.
 */
package com.garvevia.base.base.buyvip

import androidx.lifecycle.LiveData
import com.garvevia.base.data.bean.ChannelGroups

/**
 * What the buy-VIP page asks of its view model: load the goods, the goods the user picked, and the
 * pick on a tap of a goods row, and the signed-in user's VIP state re-read from the backend.
 */
interface PageClickListener {
    /**
     * Read-only for the page; the implementation keeps the mutable side.
     */
    val selectedGoods: LiveData<ChannelGroups?>

    /**
     * Failures come back inside the Result, so each caller decides whether to show them.
     */
    suspend fun loadMemberRights(): Result<List<ChannelGroups>>

    fun onGoodsClick(goods: ChannelGroups)

    /** Re-reads the signed-in user's membership from the backend into AccountUtils.userInfo. */
    suspend fun refreshVip(): Result<Unit>
}
