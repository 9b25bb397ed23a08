/*
 * Opens a photo-picker screen for a result and routes what comes back. When called as a
 * two-argument function, it ignores both arguments. It builds a FragmentAttachActivity intent that
 * names PhotoSelectFragment by class name and launches it through ActivityUtils. A returned single
 * path goes to onPicked; otherwise a returned path list goes to buyVip, and an empty result is
 * dropped.
 */
package com.fentavel.mypt.module.koutu

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.buyvip.BuyVipCallback
import com.garvevia.base.util.ActivityUtils
import com.fentavel.mypt.module.home.HomeActionHandler

internal class PhotoSelectLauncher(
    private val fragment: KouTuFragment,
    private val requiredCount: Int?,
    private val buyVip: BuyVipCallback,
    private val onPicked: HomeActionHandler
) : Function2<List<String>, Boolean, Unit> {

    // 打开照片选择页（单选），返回后交给 onPicked 处理所选照片
    override fun invoke(list: List<String>, checked: Boolean) {
        val bundle = bundleOf(
            "single" to true,
            "requiredCount" to this.requiredCount
        )
        val intent = Intent(ActivityUtils.contextOf(fragment), FragmentAttachActivity::class.java)
        // The fragment class goes in by name as a String, which putSerializable accepts because
        // String is Serializable.
        bundle.putSerializable(
            "fragmentClass",
            "com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment"
        )
        intent.putExtras(bundle)
        ActivityUtils.launchForResult(
            fragment,
            ActivityResultContracts.StartActivityForResult(),
            intent
        ) { result ->
            val data = result.data ?: return@launchForResult
            // The single pick comes back as "onePhoto"; a multi pick as "listPhoto", which buyVip takes.
            data.getStringExtra("onePhoto")?.let {
                this.onPicked.invoke(it)
                // Returning here keeps a single pick from also reaching buyVip.
                return@launchForResult
            }
            val selected = data.getStringArrayListExtra("listPhoto") ?: return@launchForResult
            buyVip(selected)
        }
    }
}
