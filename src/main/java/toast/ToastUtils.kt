/*
 * Both overloads end in one short toast; the fragment form throws if the fragment has no activity.
 */
package toast

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment

/** A short toast. */
object ToastUtils {
    @JvmStatic
    fun show(fragment: Fragment, message: String) = show(fragment.requireActivity(), message)

    @JvmStatic
    fun show(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
