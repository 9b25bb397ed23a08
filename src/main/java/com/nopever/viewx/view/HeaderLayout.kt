/*
 * Builds its only child in code. It reads android:src from the XML attributes, makes the icon 48
 * dp square with 12 dp padding, and pins it to the start edge, centered vertically.
 */
package com.nopever.viewx.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Title bar of the viewx library: an icon at the left (android:src) whose taps go to the listener
 * set with setOnLeftImageViewClickListener.
 */
class HeaderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val leftImageView: ImageView = ImageView(context)

    init {
        // Only src is requested, so index 0 of the typed array is that attribute. Without src,
        // getDrawable returns null and the icon stays empty.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src))
        leftImageView.setImageDrawable(typedArray.getDrawable(0))
        typedArray.recycle()
        // generateViewId gives an id that does not clash with the resource-generated view ids.
        leftImageView.id = View.generateViewId()
        // For example, at density 3.0 the icon is 144 px with 36 px padding, leaving 72 px for the
        // image.
        val size = (48 * resources.displayMetrics.density).toInt()
        val padding = (12 * resources.displayMetrics.density).toInt()
        leftImageView.setPadding(padding, padding, padding, padding)
        addView(leftImageView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
    }

    fun setOnLeftImageViewClickListener(listener: View.OnClickListener?) {
        leftImageView.setOnClickListener(listener)
    }
}
