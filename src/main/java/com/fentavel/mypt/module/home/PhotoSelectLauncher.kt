/*
 * Builds an intent for FragmentAttachActivity whose extras name PhotoSelectFragment as the
 * fragment class along with the single and requiredCount flags, then launches it for a result
 * through the host fragment. The permissions and flag passed to invoke are ignored.
 */
package com.fentavel.mypt.module.home

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ActivityUtils
import com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment

/** 权限通过后，经 FragmentAttachActivity 打开 PhotoSelectFragment 选图。 */
class PhotoSelectLauncher(
    private val fragment: HomeFragment,
    private val singleSelect: Boolean,
    private val requiredCount: Int?,
    private val onSelected: Function1<*, *>,
    private val onList: Function1<*, *>
) : (List<String>, Boolean) -> Unit {
    override fun invoke(permissions: List<String>, flag: Boolean) {
        val contract = ActivityResultContracts.StartActivityForResult()
        // requiredCount may be null and is still stored under its key.
        val bundle = bundleOf("single" to singleSelect, "requiredCount" to requiredCount)
        val intent = Intent(ActivityUtils.contextOf(fragment), FragmentAttachActivity::class.java)
        bundle.putSerializable("fragmentClass", PhotoSelectFragment::class.java.name)
        intent.putExtras(bundle)
        // The result goes to PhotoPickResultCallback built with 13, onSelected and onList, in that
        // order.
        ActivityUtils.launchForResult(
            fragment, contract, intent,
            androidx.media3.exoplayer.analytics.PhotoPickResultCallback(13, onSelected, onList)
        )
    }
}
