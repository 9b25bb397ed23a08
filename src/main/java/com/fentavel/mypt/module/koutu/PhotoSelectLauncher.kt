package com.fentavel.mypt.module.koutu

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.buyvip.BuyVipCallback
import com.garvevia.base.util.launchForResult
import com.garvevia.base.util.ownerContext
import com.fentavel.mypt.module.home.HomeActionHandler

internal class PhotoSelectLauncher(
    private val fragment: KouTuFragment,
    private val requiredCount: Int?,
    private val buyVip: BuyVipCallback,
    private val onPicked: HomeActionHandler
) : Function2<List<MaterialEntity?>, Boolean, Unit> {

    // 打开照片选择页（单选），返回后交给 buyVip 处理所选照片
    override fun invoke(list: List<MaterialEntity?>, checked: Boolean) {
        // requiredCount may be null and is passed on unchanged; single forces one-photo selection.
        val bundle = bundleOf(
            "single" to true,
            "requiredCount" to this.requiredCount
        )
        val intent = Intent(fragment.ownerContext, FragmentAttachActivity::class.java)
        // FragmentAttachActivity decides which fragment to show from this class-name extra.
        bundle.putSerializable(
            "fragmentClass",
            "com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment"
        )
        intent.putExtras(bundle)
        fragment.launchForResult(
            ActivityResultContracts.StartActivityForResult(),
            intent
        ) { result ->
            val data = result.data ?: return@launchForResult
            val selected =
                data.getSerializableExtra("data") as? ArrayList<MaterialEntity> ?: return@launchForResult
            // buyVip gets only the first path, while onPicked receives every selected path once
            // buyVip runs the callback.
            buyVip(selected.map { it.path }.first()) {
                this.onPicked.invoke(selected.map { it.path }, false)
            }
        }
    }
}
