/*
 * Click handler that dismisses the given bottom sheet. Both branches of kind do the same thing,
 * and a non-View argument throws ClassCastException before the dismiss.
 */
package com.garvevia.base.base.buyvip

import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class SheetDismissClickHandler(val sheet: QMUIBottomSheet, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as View
                sheet.dismiss()
            }
            else -> {
                p1 as View
                sheet.dismiss()
            }
        }

        return Unit
    }
}
