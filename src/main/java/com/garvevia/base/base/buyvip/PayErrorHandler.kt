/*
 * Ends a failed payment flow. It dismisses the progress dialog and prints the error. Only a
 * PayException with a non-null message is shown as a toast; other errors give the user no message.
 */
package com.garvevia.base.base.buyvip

import androidx.databinding.ViewDataBinding
import com.garvevia.commonbase.plugin.pay.PayException
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import toast.ToastUtils

class PayErrorHandler(private val dialog: QMUITipDialog, private val owner: BaseBuyVipFragment<ViewDataBinding, PageClickListener>) {
    suspend operator fun invoke(e: Throwable) {
        dialog.dismiss()
        e.printStackTrace()

        if (e is PayException) {
            e.message?.let { ToastUtils.show(owner, it) }
        }
    }
}
