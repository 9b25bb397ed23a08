/*
 * Suspends the calling coroutine on a dialog until one of its two buttons resumes it with the
 * user's answer, then continues in that same coroutine. setCancelable(false) means back or outside
 * taps cannot close it without an answer.
 */
package com.garvevia.base.base

import androidx.appcompat.app.AlertDialog
import com.fentavel.mypt.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import prefs.PrefsHelper

/**
 * First launch: asks for the privacy agreement. Agreeing stores READ_AND_AGREE and goes on with the
 * normal start; declining leaves the app.
 */
class PrivacyAgreementLambda(private val activity: BaseSplashActivity) {
    suspend fun invoke() {
        val agreed = suspendCancellableCoroutine { continuation ->
            val dialog = AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_title)
                .setCancelable(false)
                .setPositiveButton(R.string.agree) { _, _ -> continuation.resume(true) }
                .setNegativeButton(R.string.disagree) { _, _ -> continuation.resume(false) }
                .show()
            // If the waiting coroutine is cancelled, the dialog is closed too so it does not
            // outlive the wait.
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
        if (agreed) {
            // apply writes to disk in the background, but the in-memory value is updated at once
            // for later reads in this process.
            PrefsHelper.getPreferences(activity).edit().putBoolean("READ_AND_AGREE", true).apply()
            // Runs the normal start in this same coroutine, so invoke returns only after it.
            SplashStartLambda(activity).invoke()
        } else {
            activity.finish()
        }
    }
}
