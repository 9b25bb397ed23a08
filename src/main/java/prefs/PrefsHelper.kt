/*
 * Every caller gets the same private app_prefs file; PreferenceStore is just another name for this
 * object.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's one preferences file. */
object PrefsHelper {
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
}

typealias PreferenceStore = PrefsHelper
