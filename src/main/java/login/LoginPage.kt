/*
 * Single method exposing the view that gates a page's action.
 */
package login

import android.view.View

/** A page whose action waits for the sign-in agreement: its agreement check box. */
interface LoginPage {
    fun agreementCheckView(): View
}
