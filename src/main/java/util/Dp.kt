package util

import android.content.res.Resources

/** This many dp in whole pixels on the current display. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
