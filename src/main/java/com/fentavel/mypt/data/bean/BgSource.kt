/*
 * Holds a fixed background catalog of five BgBean categories and tracks, per drawable, whether it
 * is VIP and how many free uses have been recorded in stored preferences. Callers check
 * isVipMaterial, read the counter with getMaterialFreeUseCount, and record a use with
 * consumeMaterialFreeUse, which builds its new value on that same read.
 */
package com.fentavel.mypt.data.bean

import com.bumptech.glide.AppHelpers
import prefs.PreferenceStore
import app.di.DrawableIds

object BgSource {

    /**
     * VIP status is kept per drawable here rather than in BgBean.isVip, which every catalog entry
     * leaves false; all five ids also appear in the mHomeData lists.
     */
    val vipMaterials: Set<Int> = setOf(
        DrawableIds.cute_bg_2,
        DrawableIds.fresh_bg_4,
        DrawableIds.aesthetic_bg_2,
        DrawableIds.cute_bg_4,
        DrawableIds.fresh_bg_2
    )

    /** 素材免费使用次数的存储键 */
    private fun freeUseKey(resId: Int) = "material_free_use_$resId"

    /**
     * Increments the stored count by reading it first, so an id with no stored key goes from the
     * default 0 to 1, and a second call writes 2.
     */
    fun consumeMaterialFreeUse(resId: Int) {
        PreferenceStore.getPreferences(AppHelpers.app())
            .edit()
            .putInt(freeUseKey(resId), getMaterialFreeUseCount(resId) + 1)
            .apply()
    }

    /**
     * Returns 0 for any drawable that has never been consumed, because its key is absent.
     */
    fun getMaterialFreeUseCount(resId: Int): Int =
        PreferenceStore.getPreferences(AppHelpers.app()).getInt(freeUseKey(resId), 0)

    /**
     * Checks only the fixed vipMaterials set and does not consult the free-use count.
     */
    fun isVipMaterial(resId: Int): Boolean = resId in vipMaterials

    /**
     * Five categories whose ids equal their bgType, 0 to 4; each list holds four to six drawables.
     */
    val mHomeData: List<BgBean> = listOf(
        BgBean(0L, bgType = 0, bgList = listOf(
            DrawableIds.cute_bg_1,
            DrawableIds.cute_bg_2,
            DrawableIds.cute_bg_3,
            DrawableIds.cute_bg_4,
            DrawableIds.cute_bg_5
        )),
        BgBean(1L, bgType = 1, bgList = listOf(
            DrawableIds.fashion_bg_1,
            DrawableIds.fashion_bg_2,
            DrawableIds.fashion_bg_3,
            DrawableIds.fashion_bg_4,
            DrawableIds.fashion_bg_5
        )),
        BgBean(2L, bgType = 2, bgList = listOf(
            DrawableIds.sample_bg_1,
            DrawableIds.sample_bg_2,
            DrawableIds.sample_bg_3,
            DrawableIds.sample_bg_4
        )),
        BgBean(3L, bgType = 3, bgList = listOf(
            DrawableIds.fresh_bg_1,
            DrawableIds.fresh_bg_2,
            DrawableIds.fresh_bg_3,
            DrawableIds.fresh_bg_4,
            DrawableIds.fresh_bg_5
        )),
        BgBean(4L, bgType = 4, bgList = listOf(
            DrawableIds.aesthetic_bg_1,
            DrawableIds.aesthetic_bg_2,
            DrawableIds.aesthetic_bg_3,
            DrawableIds.aesthetic_bg_4,
            DrawableIds.aesthetic_bg_5,
            DrawableIds.aesthetic_bg_6
        ))
    )
}
