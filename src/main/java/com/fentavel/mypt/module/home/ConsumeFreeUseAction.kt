/*
 * Calls consumeMaterialFreeUse for resId first, and only after it returns calls openMaterialEditor
 * with host.
 */
package com.fentavel.mypt.module.home

import com.fentavel.mypt.data.bean.BgSource

/** 消耗 resId 对应素材的一次免费使用，再交给 HomeFragment 继续处理。 */
internal suspend fun consumeFreeUse(resId: Int, host: HomeFragment) {
    BgSource.consumeMaterialFreeUse(resId)
    com.bumptech.glide.ViewHelpers.openMaterialEditor(host, resId)
}
