/*
 * Turns one result into a fragment action: mode 0 shows a message string as a toast, and other
 * modes expect a success flag.
 */
package com.fentavel.mypt.module.home.photoalbum.picturedetails

import toast.ToastUtils

class DetailsCallback(private val mode: Int, val fragment: PictureDetailsFragment) : kotlin.jvm.functions.Function1<Any?, kotlin.Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                ToastUtils.show(fragment, p1 as String)
            }
            else -> {
                // An unchecked cast, so a value that is not a Boolean throws ClassCastException
                // here.
                if (p1 as Boolean) {
                    fragment.saveToAlbum()
                } else {
                    ToastUtils.show(fragment, "激励视频加载失败，请稍后再试")
                }
            }
        }
    }
}
