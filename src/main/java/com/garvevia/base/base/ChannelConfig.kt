/*
 * Carries a dialog's dismissal into a coroutine channel. The dialog posts a fragment result under
 * its key when dismissed, and a listener registered on that key wraps the bundle and sends it to a
 * ProducerScope, closing it after that single value.
 */
package com.garvevia.base.base

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentResultListener
import kotlinx.coroutines.channels.ProducerScope

/** What the channel-config dialog hands back. */
class ChannelConfigResult(val extras: Bundle)

/** The channel-config dialog; closing it sends its result under "ChannelConfigDialog". */
class ChannelConfigDialogFragmentInner : DialogFragment() {
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent on every dismissal with an empty bundle, so listeners receive no extras from here.
        parentFragmentManager.setFragmentResult("ChannelConfigDialog", Bundle())
    }
}

/** Sends the dialog's result to the producer and closes it. */
class ChannelConfigDialogProducerLambda(private val scope: ProducerScope<ChannelConfigResult?>) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // trySend does not suspend; closing right after means the channel carries at most one
        // result and then completes.
        scope.trySend(ChannelConfigResult(result))
        scope.close()
    }
}
