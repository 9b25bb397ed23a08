/*
 * Adapts a Kotlin function to the Observer interface, discarding whatever the function returns.
 */
package observer

import androidx.lifecycle.Observer

/** Passes every value of a LiveData to the given function. */
class LiveDataObserver<T>(private val block: Function1<T, *>) : Observer<T> {
    override fun onChanged(value: T) {
        block.invoke(value)
    }
}
