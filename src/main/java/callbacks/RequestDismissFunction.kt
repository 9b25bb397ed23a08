/*
 * Finishes the host activity when it receives true; false, null and any other value are ignored.
 */
package callbacks

import com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment

/** Closes the picker, with no result, when the view model asks for it. */
class RequestDismissFunction(
    private val fragment: PhotoSelectFragment
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (event == true) {
            // activity is null once the fragment is detached, so a late event does nothing.
            fragment.activity?.finish()
        }
    }
}
