/*
 * Confirm button of an agreement bottom sheet: it dismisses the sheet, ticks the owner's agreement
 * checkbox, then runs the confirm action. Kind 0 treats the owner as BaseBuyVipFragment and any
 * other kind as LoginPage; an owner of the wrong type throws ClassCastException.
 */
package com.garvevia.base.base.buyvip

import android.view.View
import android.widget.Checkable
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import login.LoginPage

class AgreementConfirmClickHandler(
    val sheet: QMUIBottomSheet,
    val owner: Any,
    val onConfirm: () -> Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        p1 as View
        when (kind) {
            0 -> {
                sheet.dismiss()
                ((owner as BaseBuyVipFragment<*, *>).agreementCheckView() as Checkable).isChecked =
                    true
                onConfirm.invoke()
            }
            else -> {
                sheet.dismiss()
                ((owner as LoginPage).agreementCheckView() as Checkable)
                    .isChecked = true
                onConfirm.invoke()
            }
        }

        return Unit
    }
}
