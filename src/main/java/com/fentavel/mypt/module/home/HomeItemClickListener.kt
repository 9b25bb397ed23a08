/*
 * Interprets one list click by kind, casting host and item to the types that kind expects, so a
 * wrong pairing throws ClassCastException. Kind 0 and the default kind share a VIP gate: a
 * background marked isVip is diverted to requireLogin unless the user is a VIP or a member. Kinds
 * 1 to 3 write straight into the host's view model, so observers of that state react to the click.
 */
package com.fentavel.mypt.module.home

import android.Manifest
import android.view.View
import com.garvevia.base.base.ActionCallback
import com.garvevia.base.base.BaseFragment
import com.garvevia.base.base.buyvip.BuyVipCallback
import com.fentavel.mypt.data.bean.BackgroundImage
import com.fentavel.mypt.data.bean.FileBackup
import com.fentavel.mypt.module.home.matting.MattingFragment
import com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment
import com.fentavel.mypt.module.home.puzzle.PuzzleFragment
import com.fentavel.mypt.module.koutu.KouTuFragment
import app.collage.PuzzleCatalogEntry
import task.KoutuFragmentTask
import toast.ToastUtils

/**
 * 列表项点击（按 kind 分发）：
 * 0 = HomeFragment 背景（非会员点 VIP 背景时走 requireLogin，否则选图）；1 = MattingFragment 选中序号；
 * 2 = 选图（多选时增删，最多 9 张，否则直接选中）；3 = PuzzleFragment 条目选择；其余 = KouTuFragment 背景。
 */
class HomeItemClickListener(
    private val host: BaseFragment<*>,
    private val kind: Int
) : ActionCallback {
    override fun onClick(
        root: View,
        v: View,
        item: Any?,
        position: Int
    ) {
        when (kind) {
            0 -> {
                val bg = item as BackgroundImage
                // All three conditions must hold to block the click. For example, a non-VIP,
                // non-member user clicking a background whose isVip is false still goes on to
                // selectPhoto.
                if (!com.garvevia.base.util.AccountUtils.isVip() && !com.garvevia.base.util.AccountUtils.isMember() && bg.isVip) {
                    com.garvevia.base.util.AccountUtils.requireLogin(
                        HomeFragmentTask(
                            host as HomeFragment, 2
                        )
                    )
                } else {
                    (host as HomeFragment).selectPhoto(
                        true, null,
                        HomeActionHandler(0, host, bg.imageSelected), BuyVipCallback(6)
                    )
                }
            }

            1 -> {
                // Only the second element of the Triple is read; it may be any Number and is
                // truncated by toInt.
                val idx = (item as Triple<*, *, *>).let { (it.second as Number).toInt() }
                val selectedIndex = (host as MattingFragment).viewModel.selectedIndex
                // The write is skipped when the value is unchanged, so repeated clicks on the same
                // index do not notify observers again.
                if (selectedIndex.value != idx) {
                    selectedIndex.value = idx
                }
            }

            2 -> {
                val photo = item as FileBackup
                val fragment = (host as PhotoSelectFragment)
                // A null singleMode counts as single mode, because only an explicit false enters
                // multi-select.
                if (fragment.viewModel.singleMode.value == false) {
                    val selectedFiles = fragment.viewModel.selectedList
                    // A null list is treated as empty.
                    val current = selectedFiles.value ?: emptyList()
                    // Membership relies on FileBackup equality. Clicking an already selected photo
                    // removes it even when the limit has been reached.
                    if (current.contains(photo)) {
                        // A new list is assigned instead of being mutated in place, so the
                        // LiveData emits the change.
                        selectedFiles.value = current - photo
                    } else if (current.size >= 9) {
                        ToastUtils.show(fragment, "最多选择9张图片")
                    } else {
                        selectedFiles.value = current + photo
                    }
                } else {
                    // Single mode replaces any previous photo without a limit check.
                    fragment.viewModel.singlePhoto.value = photo
                }
            }

            3 -> {
                val catalog = item as PuzzleCatalogEntry
                (host as PuzzleFragment).viewModel.select(catalog)
            }

            else -> {
                val bg = item as BackgroundImage
                if (!com.garvevia.base.util.AccountUtils.isVip() && !com.garvevia.base.util.AccountUtils.isMember() && bg.isVip) {
                    com.garvevia.base.util.AccountUtils.requireLogin(
                        KoutuFragmentTask(
                            5, host as KouTuFragment
                        )
                    )
                } else {
                    val fragment = host as KouTuFragment
                    val callPhoto = HomeActionHandler(1, fragment, bg.imageSelected)
                    val callList = BuyVipCallback(8)
                    // Only READ_MEDIA_IMAGES is requested. The koutu PhotoSelectLauncher, carrying
                    // both callbacks, and UnavailableNotifier with kind 1 are passed as the two
                    // outcomes.
                    com.bumptech.glide.PermissionHelpers.requestPermissions(
                        fragment.requireContext(),
                        listOf(
                            Manifest.permission.READ_MEDIA_IMAGES
                        ),
                        com.fentavel.mypt.module.koutu.PhotoSelectLauncher(
                            fragment, null, callList, callPhoto,
                        ), UnavailableNotifier(fragment, 1),
                    )
                }
            }
        }
    }
}
