/*
 * Collects the payment flow. Any emitted value runs the same steps in order; the value itself is
 * never read.
 */
package com.garvevia.base.base.buyvip

import android.app.Activity
import androidx.databinding.ViewDataBinding
import com.garvevia.commonbase.plugin.pay.PayResult
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * A paid order: re-reads the user's membership from the backend, closes the loading tip and leaves
 * the screen with RESULT_OK for its caller.
 */
class PayResultCollector(
    private val dialog: QMUITipDialog,
    private val owner: BaseBuyVipFragment<ViewDataBinding, PageClickListener>
) : FlowCollector<PayResult> {
    override suspend fun emit(value: PayResult) {
        // A failed refresh is only logged; the screen still closes with RESULT_OK.
        owner.viewModel.refreshVip().onFailure { it.printStackTrace() }
        dialog.dismiss()
        // Set before finish so the caller receives RESULT_OK.
        owner.setResult(Activity.RESULT_OK)
        owner.finish()
    }
}
