/*
 * Handles clicks on the buy-VIP page, with the behaviour chosen by kind. For kind 0, the action
 * built as DaoProvider(2, owner) runs straight away if the agreement box is checked. Otherwise a
 * bottom sheet asks the user to accept first, and its confirm button ticks the box and then runs
 * that same action. Any other kind launches the buy step in the fragment's lifecycle scope.
 */
package com.garvevia.base.base.buyvip

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.fentavel.mypt.R
import com.garvevia.base.databinding.DialogLoginAgreementBinding
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import kotlinx.coroutines.launch
import misc.DaoProvider
import ui.ClickUtils

class AgreementClickHandler(val owner: BaseBuyVipFragment<*, *>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException if the click passes anything other than a View.
        p1 as View
        when (kind) {
            0 -> {
                val lambda = DaoProvider(2, owner)
                val isChecked = (owner.agreementCheckView() as Checkable).isChecked
                if (!isChecked) {
                    // Ask the user to accept the agreement before going on
                    val binding = DataBindingUtil.inflate<DialogLoginAgreementBinding>(
                        owner.layoutInflater,
                        R.layout.dialog_login_agreement,
                        null,
                        false
                    )
                    val agreementDialog = QMUIBottomSheet(owner.requireContext())
                    agreementDialog.addContentView(binding.root)
                    binding.content.text = owner.buildAgreementText("请")
                    binding.content.movementMethod = LinkMovementMethod()
                    // Cancel only dismisses the sheet, so the box stays unchecked and the action
                    // does not run.
                    ClickUtils.onClick(binding.cancel, SheetDismissClickHandler(agreementDialog, 0))
                    // Confirm dismisses the sheet, checks the box and runs the action, so a later
                    // click skips the sheet and runs the action directly.
                    ClickUtils.onClick(
                        binding.confirm,
                        AgreementConfirmClickHandler(agreementDialog, owner, lambda, 0)
                    )
                    agreementDialog.show()
                } else {
                    lambda.invoke()
                }
            }
            else -> owner.lifecycleScope.launch {
                BuyClickLambda(owner).invoke()
            }
        }

        // Always returns Unit; the caller has no result to use.
        return Unit
    }
}
