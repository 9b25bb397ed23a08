/*
 * Keeps the toolbar's height tied to the theme's actionBarSize across configuration changes. On
 * each change it re-applies the AppCompat title and subtitle styles and resolves actionBarSize to
 * pixels. It then writes that value into both the minimum height and Toolbar's private
 * mMaxButtonHeight, through a reflected field fetched lazily from MaxButtonHeightProvider. The
 * attribute resolves into a cached TypedValue: one is used unlocked on the main thread, and a
 * shared one is locked on other threads.
 */
package app.toolbar

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue

import androidx.appcompat.R
import androidx.appcompat.widget.Toolbar

import kotlin.LazyThreadSafetyMode

import threads.MainThreadHolder
import typedvalues.TypedValueCache
import validation.TypedValueValidator

/**
 * Overrides the defined toolbar height to the value set for the action bar size.
 */
class ActionBarSizeToolbar : Toolbar {

    /**
     * Uses AppCompat's toolbarStyle as the default style; no attribute set is passed to the
     * superclass.
     */
    constructor(context: Context) : this(context, R.attr.toolbarStyle)

    constructor(context: Context, defStyle: Int) : super(context, null, defStyle)

    /**
     * The reflection lookup runs once, on first use; NONE skips the lazy delegate's locking.
     */
    private val maxBtHeightField by lazy(LazyThreadSafetyMode.NONE, MaxButtonHeightProvider)

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Re-apply the title styles and the action bar height for the new configuration.
        setTitleTextAppearance(context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Title)
        setSubtitleTextAppearance(
            context,
            R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle
        )
        val attrId = R.attr.actionBarSize
        val value = if (MainThreadHolder.mainThread == Thread.currentThread()) {
            val typedValue = TypedValueCache.mainThreadValue
            // Throws when the theme lacks actionBarSize, rather than using whatever the reused
            // TypedValue held before.
            if (!context.theme.resolveAttribute(attrId, typedValue, true)) {
                throw Resources.NotFoundException(
                        "Couldn't resolve attribute resource #0x${Integer.toHexString(attrId)} from the theme of this Context.")
            }
            TypedValueValidator.validate(typedValue)
            // Converts the complex dimension to whole pixels; for example, 56dp at density 2.0
            // gives 112.
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        } else {
            // The shared value is used from other threads, so access to it is serialized.
            val typedValue = TypedValueCache.sharedValue
            synchronized(typedValue) {
                if (!context.theme.resolveAttribute(attrId, typedValue, true)) {
                    throw Resources.NotFoundException(
                            "Couldn't resolve attribute resource #0x${Integer.toHexString(attrId)} from the theme of this Context.")
                }
                TypedValueValidator.validate(typedValue)
                TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
            }
        }
        minimumHeight = value
        maxBtHeightField.set(this, value)
    }
}
