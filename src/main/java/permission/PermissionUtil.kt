/*
 * Shows a three-row list dialog whose labels and callbacks are matched by position.
 */
package permission

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.fentavel.mypt.R

/** The share picker: offers WeChat, QQ and Moments and runs the action of the one picked. */
object PermissionUtil {
    @JvmStatic
    fun request(activity: Activity, wechat: Function0<*>, qq: Function0<*>, moments: Function0<*>) {
        // The order must match the labels: the dialog's which index selects the same position, so
        // tapping the second row runs qq.
        val actions = listOf(wechat, qq, moments)
        val labels = arrayOf(
            activity.getString(R.string.share_wechat),
            activity.getString(R.string.share_qq),
            activity.getString(R.string.share_moments)
        )
        AlertDialog.Builder(activity)
            .setItems(labels) { _, which -> actions[which].invoke() }
            .show()
    }
}
