/*
 * Declares one call, which shows a splash ad for a given Activity.
 */
package ads

import android.app.Activity

/** The splash side of the ad helper (app.ads2.AdHelper). */
interface IAdConfig {
    fun showSplashAd(activity: Activity)
}
