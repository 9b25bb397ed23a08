/*
 * Turns a dialog's fragment result into a channel. It registers a result listener tied to the
 * activity's lifecycle, shows the dialog, then suspends until the producer channel is closed.
 */
package com.garvevia.base.base

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ChannelConfigDialogProducer(private val activity: BaseSplashActivity) {
    suspend operator fun invoke(scope: ProducerScope<ChannelConfigResult?>) {
        val dialog = ChannelConfigDialogFragmentInner()
        // The listener is registered before the dialog is shown, under the same key used as the
        // dialog's tag, so no result can arrive before anyone is listening.
        activity.supportFragmentManager.setFragmentResultListener(
            "ChannelConfigDialog",
            activity,
            ChannelConfigDialogProducerLambda(scope)
        )
        dialog.show(
            activity.supportFragmentManager,
            "ChannelConfigDialog"
        )
        // Suspends until the channel is closed or cancelled, which keeps the producer and its
        // listener alive while the dialog is open.
        scope.awaitClose()
    }
}
