/*
 * Runs one of ten behaviours chosen by the integer tag fixed at construction, applying the single
 * incoming value to the target object. Every branch casts target to the type it needs, so a tag
 * paired with the wrong target, or a null target, throws. Most branches return Unit; tag 5 instead
 * returns a list of triples.
 */
package app.callback

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import toast.ToastUtils
import com.bumptech.glide.ViewHelpers
import com.garvevia.base.base.BackPressExitActivity
import com.garvevia.base.util.AccountUtils
import com.garvevia.base.widget.view.MineUserLayout
import com.garvevia.commonbase.bean.MemberUserInfo
import com.fentavel.mypt.R
import com.fentavel.mypt.databinding.ActivityBuyVipBinding
import com.fentavel.mypt.module.home.matting.MattingAdapter
import com.fentavel.mypt.module.home.matting.MattingViewModel
import com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment
import com.fentavel.mypt.module.material.preview.MaterialPreviewFragment
import com.fentavel.mypt.module.mine.MineFragment
import com.fentavel.mypt.module.mine.vip.BuyVipActivity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The tag never changes after construction, so one instance always runs the same branch; value is
 * cast per branch and must match what that branch expects.
 */
class CallbackDispatcher(val tag: Int, val target: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (tag) {
        0 -> {
            // Value must be a non-null String; the fragment supplies the context for the toast.
            ToastUtils.show(target as MaterialPreviewFragment, value as String)
            Unit
        }

        1 -> {
            val fragment = target as MineFragment
            // invalidateAll marks every binding expression dirty, and executePendingBindings
            // applies them now instead of on the next frame.
            fragment.binding.invalidateAll()
            fragment.binding.executePendingBindings()
            Unit
        }

        2 -> {
            val activity = target as BackPressExitActivity
            val current = System.currentTimeMillis()
            // Example: with the last press at 10000 ms, a press at 11500 (gap 1500) finishes the
            // activity, while one at 12500 (gap 2500) shows the exit prompt again.
            if (current - activity.lastBackPressTime > 2000) {
                ToastUtils.show(activity, "再次点击返回键退出应用")
                // The time is stored only when the prompt is shown, so the next press within 2000
                // ms exits.
                activity.lastBackPressTime = current
            } else {
                activity.finish()
            }
            Unit
        }

        3 -> {
            (target as View.OnClickListener).onClick(value as View)
            Unit
        }

        4 -> {
            (target as MattingAdapter).submitList(value as List<Nothing>?)
            Unit
        }

        5 -> {
            // A null index leaves every item unselected.
            val index = value as Int?
            (target as MattingViewModel).items.mapIndexed { idx, name ->
                Triple(name, idx, index?.let { it == idx } ?: false)
            }
        }

        6 -> {
            val fragment = target as PhotoSelectFragment
            // Only a Boolean true removes the padding; null or any other value uses the panel
            // dimension.
            val bottomPadding = if (value == true) 0
                else fragment.resources.getDimensionPixelSize(R.dimen.photo_select_bottom_panel)
            // Left, top and right padding are kept, and only the bottom changes.
            fragment.binding.rvPhotoGrid.setPadding(
                fragment.binding.rvPhotoGrid.paddingLeft,
                fragment.binding.rvPhotoGrid.paddingTop,
                fragment.binding.rvPhotoGrid.paddingRight,
                bottomPadding
            )
            Unit
        }

        7 -> {
            (target as MediatorLiveData<Int>).value = (value as List<*>?)?.size ?: 0
            Unit
        }

        8 -> {
            // The button is only hidden here, never shown again, so a logged-out state leaves it
            // as it was.
            if (AccountUtils.isLoggedIn()) ((target as BuyVipActivity).binding as ActivityBuyVipBinding).topUserLayout.buyNow.visibility = View.GONE
            Unit
        }

        else -> {
            val userLayout = target as MineUserLayout
            val info = value as MemberUserInfo?
            if (info == null) {
                userLayout.reset()
            } else {
                info.run {
                    ViewHelpers.loadImage(userLayout.avatarView, avatar, ContextCompat.getDrawable(userLayout.context, R.drawable.ic_launcher))
                    userLayout.nicknameView.text = nickname
                    if (this@run.isVip) {
                        // An expiry of -1 marks a permanent membership; any other value is
                        // formatted as epoch milliseconds with the layout's own pattern in
                        // Locale.CHINA.
                        userLayout.expireText.text = if (memberExpireTimeInLong == -1L) "会员到期日：永久" else SimpleDateFormat(userLayout.datePattern, Locale.CHINA).format(memberExpireTimeInLong)
                        // Badge visibility is only managed when badgeMode is 0: it is hidden for
                        // members and shown for non-members.
                        if (userLayout.badgeMode == 0) userLayout.vipBadge.visibility = View.GONE
                    } else {
                        userLayout.expireText.text = userLayout.noVipText
                        if (userLayout.badgeMode == 0) userLayout.vipBadge.visibility = View.VISIBLE
                    }
                }
            }
            Unit
        }
    }
}
