/*
 * Both instances are created once, so every user reads and mutates the same two objects.
 */
package typedvalues

import android.util.TypedValue

/** One TypedValue for the main thread and one, locked by its users, for the others. */
object TypedValueCache {
    @JvmField
    val mainThreadValue = TypedValue()

    @JvmField
    val sharedValue = TypedValue()
}
