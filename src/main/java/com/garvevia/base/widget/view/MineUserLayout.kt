/*
 * Inflates its layout into itself and keeps direct references to six child views, which callers
 * then fill. setUserVipTimeNotVip and reset share noVipText. reset writes noVipText to the time
 * line. Changing noVipText rewrites the line only when the line is showing the old text.
 */
package com.garvevia.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.di.LayoutIds
import com.fentavel.mypt.R

/**
 * The user header (layout view_mine_user): logo, avatar, nickname with the VIP badge, the VIP time
 * line and the buy-now mark. userAvatar/avatarView, userName/nicknameView and userVipTime/expireText
 * are the same views under the names their callers use. The VIP time line shows noVipText for a user
 * who is not VIP, else the expiry formatted with datePattern.
 */
class MineUserLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val logo: ImageView
    val userAvatar: ImageView
    val userName: TextView
    val userVipTime: TextView
    val vipBadge: ImageView
    val buyNow: ImageView

    val avatarView: ImageView get() = userAvatar
    val nicknameView: TextView get() = userName
    val expireText: TextView get() = userVipTime

    /** The VIP time line of a user who is not VIP. */
    var noVipText: String = ""

    /** The date pattern of the VIP expiry. */
    var datePattern: String = "yyyy-MM-dd"

    /** 0: the badge shows for a user who is not VIP and hides for a VIP; other modes leave it. */
    var badgeMode: Int = 0

    /** The activity a tap on the header opens for a signed-out user. */
    var targetActivityName: String = ""

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Passing attachToRoot as true adds the inflated views as children of this LinearLayout.
        LayoutInflater.from(context).inflate(LayoutIds.view_mine_user, this, true)
        // The !! throws during construction if the layout lacks one of these ids, so the fields
        // are never null afterwards.
        logo = findViewById<ImageView>(R.id.mine_user_logo)!!
        userAvatar = findViewById<ImageView>(R.id.mine_user_avatar)!!
        userName = findViewById<TextView>(R.id.mine_user_name)!!
        userVipTime = findViewById<TextView>(R.id.mine_user_vip_time)!!
        vipBadge = findViewById<ImageView>(R.id.mine_user_vip_badge)!!
        buyNow = findViewById<ImageView>(R.id.mine_user_buy_now)!!
    }

    fun setUserVipTimeNotVip(text: String) {
        // Example: with noVipText "Not VIP" on screen, the new text replaces it at once. With an
        // expiry date shown, only the stored text changes, and it appears at the next reset.
        val showing = userVipTime.text.toString() == noVipText
        noVipText = text
        if (showing) userVipTime.text = text
    }

    fun setUserVipTimePattern(pattern: String) {
        // Stores the pattern only; any text already shown is not reformatted.
        datePattern = pattern
    }

    /** The signed-out state: default avatar, no nickname, the not-VIP line, badge and buy-now shown. */
    fun reset() {
        userAvatar.setImageResource(R.drawable.mine_default_img)
        userName.text = null
        // Sets the line from noVipText as it is now, which setUserVipTimeNotVip may have changed.
        userVipTime.text = noVipText
        if (badgeMode == 0) vipBadge.visibility = View.VISIBLE
        buyNow.visibility = View.VISIBLE
    }
}
