/*
 * Holds the goods list and the current pick as LiveData and fetches goods and membership through
 * Api. Both suspend calls return failures inside Result instead of throwing. They write LiveData
 * through value, so they must run on the main thread.
 */
package com.garvevia.base.base.buyvip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.data.net.Api
import com.garvevia.base.util.AccountUtils

/**
 * The buy-VIP screen's state: the member-rights goods from the backend and the picked goods (the
 * first one until the user taps another). extras hands the pick to each goods row (BR selectedItem).
 */
class BuyVipViewModel(private val handle: SavedStateHandle, private val api: Api) : ViewModel(), PageClickListener {
    @JvmField
    val goodsList = MutableLiveData<List<ChannelGroups>>()

    override val selectedGoods = MutableLiveData<ChannelGroups?>()

    @JvmField
    val extras: Map<Int, Any> = mapOf(16 to selectedGoods)

    override suspend fun loadMemberRights(): Result<List<ChannelGroups>> =
        runCatching { api.memberRights() }.onSuccess {
            goodsList.value = it
            // A pick still in the new list is kept, else the first is taken. With pick B, a list
            // [A, B] keeps B, [A, C] picks A, and an empty list clears it to null. Data class
            // equality compares fields.
            if (selectedGoods.value !in it) selectedGoods.value = it.firstOrNull()
        }

    override fun onGoodsClick(goods: ChannelGroups) {
        selectedGoods.value = goods
    }

    override suspend fun refreshVip(): Result<Unit> = runCatching {
        // With no signed-in user nothing is fetched and the call succeeds with Unit.
        val user = AccountUtils.userInfo.value ?: return@runCatching
        val state = api.memberInfo(user.id)
        // Only the three membership fields change; every other field of the user is kept.
        AccountUtils.userInfo.value = user.copy(vip = state.vip, memberType = state.memberType, memberExpireTime = state.memberExpireTime)
    }
}
