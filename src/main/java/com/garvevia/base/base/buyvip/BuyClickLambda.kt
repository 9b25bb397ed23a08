/*
 * Starts a purchase for the current pick and hands the loading dialog on to the payment flow; it
 * is not dismissed here.
 */
package com.garvevia.base.base.buyvip

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/** Buys the picked goods: shows the loading tip, then runs the payment. No pick does nothing. */
class BuyClickLambda(private val owner: BaseBuyVipFragment<*, *>) {
    suspend operator fun invoke() {
        // Reads the LiveData value once; null means nothing is picked and no dialog appears.
        val goods = owner.viewModel.selectedGoods.value ?: return
        val dialog = QMUITipDialog.Builder(owner.requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
        dialog.show()
        PayFlowLambda(owner, goods).invoke(dialog)
    }
}
