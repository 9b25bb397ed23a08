/*
 * Caches the main looper's thread once, when the object first initializes.
 */
package threads

import android.os.Looper

object MainThreadHolder {
    @JvmField
    val mainThread: Thread = Looper.getMainLooper().thread
}
