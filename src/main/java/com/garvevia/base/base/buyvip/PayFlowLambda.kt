/*
 * Runs one payment as a chain of flows: it creates an order, starts payment with the activity,
 * then checks the result, with each stage feeding the next. Errors go to PayErrorHandler and
 * emitted results go to PayResultCollector, and both receive the same progress dialog.
 */
package com.garvevia.base.base.buyvip

import androidx.databinding.ViewDataBinding
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.commonbase.plugin.pay.CheckPayLambda
import com.garvevia.commonbase.plugin.pay.CreateOrderLambda
import com.garvevia.commonbase.plugin.pay.StartPayLambda
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.math.BigDecimal
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlin.jvm.optionals.getOrNull

class PayFlowLambda(private val owner: BaseBuyVipFragment<ViewDataBinding, PageClickListener>, private val channelGroups: ChannelGroups) {
    suspend operator fun invoke(dialog: QMUITipDialog) {
        // An absent plugin ends the call before any order is created.
        val pay = owner.aliPayPlugin.getOrNull() ?: return
        val activity = owner.requireActivity()
        val productName = channelGroups.group_name
        // 金额以分为单位
        val amount = channelGroups.actual_price.multiply(BigDecimal(100)).toInt()
        flow { CreateOrderLambda(pay, productName, amount).invoke(this) }
            .flatMapConcat { StartPayLambda(pay, activity).invoke(it) }
            .flatMapConcat { CheckPayLambda(pay).invoke(it) }
            .catch { PayErrorHandler(dialog, owner).invoke(it) }
            .collect(PayResultCollector(dialog, owner))
    }
}
