package com.garvevia.base.base.buyvip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.data.net.Api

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
            if (selectedGoods.value !in it) selectedGoods.value = it.firstOrNull()
        }

    override fun onGoodsClick(goods: ChannelGroups) {
        selectedGoods.value = goods
    }
}
