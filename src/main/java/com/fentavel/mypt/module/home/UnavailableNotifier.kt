/*
 * Both kinds show the same toast; kind only chooses which fragment type target is cast to, so a
 * mismatched target throws ClassCastException. The permission arguments are ignored.
 */
package com.fentavel.mypt.module.home

import com.garvevia.base.base.BaseFragment
import com.fentavel.mypt.module.koutu.KouTuFragment
import toast.ToastUtils

/**
 * 权限被拒时提示“相关功能不可用”：
 * 0 = HomeFragment；其余 = KouTuFragment。
 */
class UnavailableNotifier(
    private val target: BaseFragment<*>,
    private val kind: Int
) : (List<String>, Boolean) -> Unit {
    override fun invoke(permissions: List<String>, flag: Boolean) {
        when (kind) {
            0 -> ToastUtils.show(
                target as HomeFragment,
                "相关功能不可用"
            )

            else -> ToastUtils.show(target as KouTuFragment, "相关功能不可用")
        }
    }
}
