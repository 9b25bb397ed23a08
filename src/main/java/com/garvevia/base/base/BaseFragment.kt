/*
 * The fragment counterpart of BaseBindingActivity. onCreateView inflates the binding named by the
 * type argument without attaching it to the container and returns its root for the fragment
 * manager to add; goBack and doBack leave the screen the same way.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Fragment that inflates its binding T in onCreateView, bound to the view's lifecycle. */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    private var mBinding: T? = null

    val binding: T get() = requireBinding()

    fun binding(): T = requireBinding()

    /**
     * Throws IllegalStateException when read before onCreateView has run.
     */
    fun requireBinding(): T = mBinding ?: throw IllegalStateException("binding is not created yet")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = inflateBinding<T>(this, inflater, container)
        // The view's lifecycle, not the fragment's, so layout observers stop when the view is
        // destroyed even while the fragment lives on.
        created.lifecycleOwner = viewLifecycleOwner
        mBinding = created
        return created.root
    }

    /** Leaves the screen as the system back key does. */
    open fun goBack() {
        // Goes through the activity's back dispatcher, so any enabled back callback, such as the
        // one BackPressExitActivity adds, handles it before the default finish.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun doBack() = goBack()
}
