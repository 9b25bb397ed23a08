/*
 * Builds the binding named by the subclass's type argument in onCreate through inflateBinding and
 * shows its root as content. The binding is reachable through three equivalent accessors once
 * onCreate has run.
 */
package com.garvevia.base.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * Activity that inflates its binding T and shows it as the content view; the back key leaves it only
 * when pressed twice within two seconds.
 */
abstract class BaseBindingActivity<T : ViewDataBinding> : BackPressExitActivity() {
    private var mBinding: T? = null

    val binding: T get() = requireBinding()

    fun binding(): T = requireBinding()

    /**
     * Any read before onCreate has built the binding throws IllegalStateException.
     */
    fun requireBinding(): T = mBinding ?: throw IllegalStateException("binding is not created yet")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No parent is given, so the root stays unattached until setContentView places it.
        val created = inflateBinding<T>(this, layoutInflater, null)
        // With the activity as lifecycle owner, LiveData in the layout updates only while the
        // activity is active.
        created.lifecycleOwner = this
        mBinding = created
        setContentView(created.root)
    }
}
