/*
 * A single invoke casts primary, secondary and value to the types its kind expects, so a
 * mismatched combination fails with ClassCastException when called, not when constructed. The
 * handler keeps only its three constructor values, so one instance can be invoked any number of
 * times.
 */
package com.fentavel.mypt.module.home

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.widget.view.MineUserLayout
import com.fentavel.mypt.module.koutu.KouTuFragment

/**
 * 单参数回调（按 kind 分发）：
 * 0 = HomeFragment 处理选中的图片路径；1 = KouTuFragment 处理选中的图片路径；
 * 2 = 按页面类查表登记广告（primary、secondary 为两张 类 -> 广告键 表）；
 * 其余 = 用户区块点击后跳转（primary = MineUserLayout，secondary = Context）。
 */
class HomeActionHandler(
    private val kind: Int,
    private val primary: Any,
    private val secondary: Any
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            // In kinds 0 and 1, value and secondary must both be Strings. The two branches differ
            // only in which fragment type supplies the activity.
            0 -> com.bumptech.glide.AppHelpers.openMatting(
                (primary as HomeFragment).requireActivity(),
                value as String,
                secondary as String
            )

            1 -> com.bumptech.glide.AppHelpers.openMatting(
                (primary as KouTuFragment).requireActivity(),
                value as String,
                secondary as String
            )

            2 -> {
                val key = value as LifecycleOwner
                ((primary as Map<*, *>)[key.javaClass] as String?)?.let {
                    BaseApplication.application.adManager().register(key, it)
                }
                ((secondary as Map<*, *>)[key.javaClass] as String?)?.let {
                    BaseApplication.application.adManager().register(key, it)
                }
            }

            else -> {
                // This cast only asserts that the clicked value is a View; the value is not used
                // afterwards.
                value as View
                // The activity starts only for a logged-out user. When the user is logged in, the
                // click does nothing here.
                if (!com.garvevia.base.util.AccountUtils.isLogin()) {
                    val layout = primary as MineUserLayout
                    // If the layout has no lifecycle owner in its view tree, no activity is
                    // started.
                    layout.findViewTreeLifecycleOwner()?.let { lifecycle ->
                        val clickIntent = Intent().setComponent(
                            ComponentName(
                                secondary as Context,
                                layout.targetActivityName
                            )
                        )
                        com.garvevia.base.util.ActivityUtils.startActivity(
                            lifecycle,
                            clickIntent,
                            null
                        )
                    }
                }
            }
        }
    }
}
