/*
 * Binds the crop screen layout to a MaterialCropFragment. It caches the root, an image and a text
 * view, attaches two click handlers, and on the text view's click crops the shown image, saves it
 * and returns its path. mDirtyFlags uses bit 1 for a new page and bit 2 for a full rebind.
 * executeBindings reads and clears the flags under the lock, and only bit 2 attaches listeners.
 * Clicks come back through ClickListener as source id 1 (go back) or 2 (crop); both read mPage at
 * click time, so a page set later still takes effect.
 */
package com.fentavel.mypt.databinding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.ClickCallback
import callback.ClickListener
import app.di.IdRes
import app.util.BitmapStore
import toast.ToastUtils
import com.garvevia.base.util.ViewUtils
import com.fentavel.mypt.module.material.crop.CropImageView
import com.fentavel.mypt.module.material.crop.MaterialCropFragment

open class FragmentMaterialCropBindingImpl : FragmentMaterialCropBinding, ClickCallback {
  /**
   * Handler for mboundView1, sending source id 1 to _internalCallbackOnClick; mCallback28 does the
   * same for mboundView2 with id 2.
   */
  private val mCallback27: View.OnClickListener?

  private val mCallback28: View.OnClickListener?

  private var mDirtyFlags: Long = -1L

  private val mboundView0: LinearLayout

  private val mboundView1: ImageView

  private val mboundView2: TextView

  /**
   * mapBindings fills 4 slots: 0 to 2 are the root, image and text views, and 3 is the view with
   * id crop_view, passed to the superclass as the CropImageView.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View)
      : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
      : super(bindingComponent, root, 0, bindings[3] as CropImageView?) {
    this.mboundView0 = bindings[0] as LinearLayout
    // Clears the tag the layout used to locate this view.
    this.mboundView0.setTag(null as Any?)
    this.mboundView1 = bindings[1] as ImageView
    this.mboundView1.setTag(null as Any?)
    this.mboundView2 = bindings[2] as TextView
    this.mboundView2.setTag(null as Any?)
    setRootTag(root)
    // listeners
    this.mCallback27 = ClickListener(this, 1)
    this.mCallback28 = ClickListener(this, 2)
    // Sets bit 2 so the first executeBindings attaches both listeners.
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 (all bits set) with bit 2 alone, which is the only bit
      // executeBindings acts on.
      this.mDirtyFlags = 2L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Marks bit 1, but executeBindings does nothing for bit 1 because the click handlers read mPage
   * themselves.
   */
  public override fun setPage(Page: MaterialCropFragment?) {
    mPage = Page
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(8)
    super.requestRebind()
  }

  /**
   * Only id 8, the page, belongs to this layout; any other id returns false and leaves the binding
   * unchanged.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
        8 -> {
            setPage(variable as MaterialCropFragment?) }
        else -> {
            variableSet = false
        } }
    return variableSet
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * Example: after the constructor the flags are 2, so both listeners attach. A later setPage
   * leaves 1, and 1 and 2 is 0, so nothing is rebound.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    if ((dirtyFlags and 0x2L) != 0L) {
        ViewUtils.setClickListener(this.mboundView1, mCallback27)
        ViewUtils.setClickListener(this.mboundView2, mCallback28)
    }
  }

  final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
    when(sourceId) {
      1 -> {
            // Page != null
            val PageJavaLangObjectNull = this.mPage
            // Page.goBack()
            if (PageJavaLangObjectNull != null) {
                PageJavaLangObjectNull.goBack()
            }
        }
      2 -> {
            // Page != null
            val PageJavaLangObjectNull = this.mPage
            // crop the selected area, save it and return its path as the result
            if (PageJavaLangObjectNull != null) {
                // Reads the crop view through the page's own binding rather than through this
                // object's field.
                val cropView = (PageJavaLangObjectNull.binding as FragmentMaterialCropBinding).cropView
                val source = cropView.bitmap
                var bitmap: Bitmap? = null
                if (source != null) {
                    val cropRect = cropView.cropRect
                    // A width or height of 0 or less leaves bitmap null, which ends in the failure
                    // toast below.
                    if (!(cropRect.width() <= 0.0f) && !(cropRect.height() <= 0.0f)) {
                        bitmap = Bitmap.createBitmap(cropRect.width().toInt(), cropRect.height().toInt(),
                            Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        // Shifts the canvas so the crop rect's corner lands at the bitmap origin.
                        // Example: a 200x100 rect at (40, 60) keeps the view region 40..240 by
                        // 60..160.
                        canvas.translate(-cropRect.left, -cropRect.top)
                        // Draws the whole source through the view's own matrix and paint, so the
                        // bitmap matches what the view shows inside the rect.
                        canvas.drawBitmap(source, cropView.imageMatrix, cropView.bitmapPaint)
                    }
                }
                if (bitmap == null) {
                    ToastUtils.show(PageJavaLangObjectNull, "\u88c1\u526a\u5931\u8d25")
                } else {
                    val context: Context = PageJavaLangObjectNull.requireContext()
                    val path: String? = BitmapStore.saveBitmap(context, bitmap,
                        "crop_" + System.currentTimeMillis() + ".jpg", 90)
                    // A null or blank path counts as a failed save and shows the same toast as a
                    // failed crop.
                    if (path != null && !path.isBlank()) {
                        val activity: Activity? = PageJavaLangObjectNull.activity
                        // -1 is Activity.RESULT_OK; the saved path goes back under the key
                        // croppedPhoto.
                        activity?.setResult(-1, Intent().putExtras(bundleOf("croppedPhoto" to path)))
                        val activity1: Activity? = PageJavaLangObjectNull.activity
                        // If the fragment has no activity, both setResult and finish are skipped.
                        activity1?.finish()
                    } else {
                        ToastUtils.show(PageJavaLangObjectNull, "\u88c1\u526a\u5931\u8d25")
                    }
                }
            }
        }
      }
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      // Puts crop_view in slot 3, which the constructor casts to CropImageView.
      sViewsWithIds.put(IdRes.crop_view, 3)
    }
  }
}
