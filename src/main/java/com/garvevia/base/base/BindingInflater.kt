/*
 * Builds a page's binding by reflection, so base pages need no inflate code per subclass. It
 * climbs from the page's runtime class through its superclasses, stops at the first generic
 * superclass whose type arguments include a ViewDataBinding class, and calls that class's static
 * inflate.
 */
package com.garvevia.base.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class that a page names as its type argument, through the binding's static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
internal fun <T : ViewDataBinding> inflateBinding(page: Any, inflater: LayoutInflater, parent: ViewGroup?): T {
    var type: Class<*>? = page.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            // Only concrete Class arguments count; a type variable such as T is skipped, so some
            // subclass must fix the binding type. For MyPage : BaseFragment<FooBinding>,
            // FooBinding is chosen.
            val bindingClass = generic.actualTypeArguments.filterIsInstance<Class<*>>()
                .firstOrNull { ViewDataBinding::class.java.isAssignableFrom(it) }
            if (bindingClass != null) {
                // The primitive boolean type is needed; the boxed Boolean class would not match
                // the static method's signature.
                val inflate = bindingClass.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                // Static method, so the receiver is null; attachToRoot is false and the caller
                // attaches the root.
                @Suppress("UNCHECKED_CAST")
                return inflate.invoke(null, inflater, parent, false) as T
            }
        }
        type = type.superclass
    }
    // Reached when no superclass names a binding class, such as a subclass left generic.
    throw IllegalStateException("${page.javaClass.name} names no binding class")
}
