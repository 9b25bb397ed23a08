/*
 * Acts as one callback type whose action code picks the behaviour: 0 handles a tap on a background
 * id, and any other code passes a new list to the fragment's adapter. A VIP background sends users
 * who have neither VIP nor free VIP access to the VIP request. Other taps open the editor, either
 * straight away or after a granted reward ad, depending on the free-use count.
 */
package com.fentavel.mypt.module.material

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.AppHelpers
import com.bumptech.glide.ViewHelpers
import com.garvevia.base.util.AccountUtils
import com.fentavel.mypt.data.bean.BgSource
import common.DaoProvider
import kotlinx.coroutines.launch

class MaterialFragmentAction(
    val fragment: MaterialFragment,
    val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> { // materialItem click
                val resId = p1 as Int
                if (BgSource.isVipMaterial(resId) && !AccountUtils.isVip() && !AccountUtils.hasFreeVipAccess()) {
                    AccountUtils.requestVip(DaoProvider(6, fragment))
                } else if (BgSource.getMaterialFreeUseCount(resId) <= 0) {
                    BgSource.consumeMaterialFreeUse(resId)
                    ViewHelpers.openMaterialEditor(fragment, resId)
                } else {
                    // the material is applied once the reward ad has been watched
                    val onReward: (Boolean) -> Unit = { granted ->
                        if (granted) fragment.lifecycleScope.launch {
                            BgSource.consumeMaterialFreeUse(resId)
                            ViewHelpers.openMaterialEditor(fragment, resId)
                        }
                    }
                    AppHelpers.app().adManager().showRewardAd(fragment, "reward_ad_model", onReward)
                }
            }
            else -> { // bg list changed
                fragment.adapter.setList(p1 as List<*>)
            }
        }
    }

}
