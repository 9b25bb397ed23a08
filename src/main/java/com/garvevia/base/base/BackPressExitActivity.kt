/*
 * Routes every back press through a new CallbackDispatcher of kind 2, given null. The callback is
 * registered once in onCreate on the activity's back dispatcher.
 */
package com.garvevia.base.base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import app.callback.CallbackDispatcher

/** An activity that the back key leaves only when pressed twice within two seconds. */
abstract class BackPressExitActivity : AppCompatActivity() {
    /**
     * Public so code outside the class can read and update it; it starts at 0.
     */
    var lastBackPressTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as owner, so the callback stops when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this) { CallbackDispatcher(2, this@BackPressExitActivity).invoke(null) }
    }
}
