/*
 * When invoked, asks the preview page to share with the ShareType chosen by kind. Kinds 0 and 1
 * pick their own share types, and any other value, including negative ones, falls back to MOMENTS.
 */
package app.callback

import com.fentavel.mypt.module.material.preview.MaterialPreviewFragment
import com.fentavel.mypt.util.ShareType

/** The preview's share choices: kind 0 WeChat, 1 QQ, 2 Moments. */
class PermissionCallback(private val page: MaterialPreviewFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        page.share(
            when (kind) {
                0 -> ShareType.WECHAT
                1 -> ShareType.QQ
                else -> ShareType.MOMENTS
            }
        )
    }
}
