/*
 * Loads member rights through the fragment's view model. On failure it prints the stack trace and
 * shows a toast; a successful result is not used here.
 */
package com.garvevia.base.base.buyvip

import androidx.databinding.ViewDataBinding
import toast.ToastUtils

class MemberRightsLoadLambda(private val owner: BaseBuyVipFragment<ViewDataBinding, PageClickListener>) {
    suspend operator fun invoke() {
        owner.viewModel
            .loadMemberRights()
            .onFailure {
                it.printStackTrace()
                ToastUtils.show(owner, "获取会员权益列表失败，请稍后再试")
            }
    }
}
