/*
 * Runs the Home tab: the layout binds to this fragment and its view model, and the materials list
 * follows the view model's backgroundList. selectPhoto asks for the images permission and hands
 * the mode, the count and both result callbacks to PhotoSelectLauncher. onMaterialClick chooses
 * between the VIP request, a direct use and a reward ad, and consumeFreeUse then runs in the
 * fragment's lifecycleScope.
 */
package com.fentavel.mypt.module.home

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.AppHelpers
import com.fentavel.mypt.data.bean.BgSource
import com.fentavel.mypt.databinding.FragmentHomeBinding
import com.fentavel.mypt.module.material.MaterialBgAdapter
import com.garvevia.base.util.AccountUtils
import kotlinx.coroutines.launch

/** The Home tab: background cards, the photo features, the album entry and a few materials. */
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    val viewModel: HomeViewModel by viewModels()

    /** Taps on the background cards. */
    val itemClickListener = HomeItemClickListener(this, 0)

    /**
     * Created with the fragment rather than with the view, so it outlives a view recreation; each
     * onViewCreated attaches it to the new list and registers the observer again.
     */
    val materialAdapter = MaterialBgAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().page = this
        requireBinding().viewModel = viewModel
        // The adapter reports the clicked item untyped, and the cast assumes it is a material's
        // resource id.
        materialAdapter.onItemClick = { onMaterialClick(it as Int) }
        requireBinding().rvMaterial.adapter = materialAdapter
        // Observed with viewLifecycleOwner, so the observer goes away with the view and no list is
        // pushed after onDestroyView.
        viewModel.backgroundList.observe(viewLifecycleOwner, Observer { materialAdapter.setList(it) })
    }

    /**
     * Asks for the images permission, then opens the picker: onOne gets the picked path in single
     * mode, onList the picked paths otherwise.
     */
    fun selectPhoto(single: Boolean, requiredCount: Int?, onOne: Function1<*, *>, onList: Function1<*, *>) {
        // From API 33 (TIRAMISU), image access is the separate READ_MEDIA_IMAGES permission; older
        // releases need READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        com.bumptech.glide.PermissionHelpers.requestPermissions(
            requireContext(), listOf(permission),
            PhotoSelectLauncher(this, single, requiredCount, onOne, onList), UnavailableNotifier(this, 0)
        )
    }

    /** The photo features' entry; they are open to every user, so it is selectPhoto. */
    fun runWithVipCheck(single: Boolean, requiredCount: Int?, onOne: Function1<*, *>, onList: Function1<*, *>) =
        selectPhoto(single, requiredCount, onOne, onList)

    /** A VIP material needs VIP; a material's first use is free, later ones follow a reward ad. */
    fun onMaterialClick(resId: Int) {
        // Example: a VIP material picked by a user with neither VIP nor free VIP access goes to
        // requestVip, and its HomeFragmentTask kind 2 checks the account again after sign-in;
        // every other material goes on to the use count.
        if (BgSource.isVipMaterial(resId) && !AccountUtils.isVip() && !AccountUtils.hasFreeVipAccess()) {
            AccountUtils.requestVip(HomeFragmentTask(this, 2))
        } else if (BgSource.getMaterialFreeUseCount(resId) <= 0) {
            lifecycleScope.launch { consumeFreeUse(resId, this@HomeFragment) }
        } else {
            // Only a rewarded result uses the material; an ad that is closed early or fails leaves
            // it unused.
            AppHelpers.app().adManager().showRewardAd(this, "reward_ad_model") { rewarded ->
                if (rewarded) lifecycleScope.launch { consumeFreeUse(resId, this@HomeFragment) }
            }
        }
    }
}
