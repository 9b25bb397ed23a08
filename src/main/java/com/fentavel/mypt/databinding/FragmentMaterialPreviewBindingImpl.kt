/*
 * Binds the photo preview layout to a PhotoBean and a MaterialPreviewFragment. It loads the item's
 * image into mboundView2 and attaches three click handlers. In mDirtyFlags, bit 1 marks a new
 * item, bit 2 a new page and bit 4 a full rebind. executeBindings reloads the image when bit 1 or
 * 4 is set, and attaches listeners only on bit 4. Source ids 1 and 2 both call goBack on the page.
 * Id 3 passes the page's activity and three PermissionCallback objects built on the page to
 * PermissionUtil.request.
 */
package com.fentavel.mypt.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.PermissionCallback
import callback.ClickCallback
import callback.ClickListener
import permission.PermissionUtil
import com.garvevia.base.util.ViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.module.material.preview.MaterialPreviewFragment

/**
 * Preview of one PhotoBean. Callback 1 on view 1 and callback 2 on view 3 go back; callback 3 on
 * view 4 offers WeChat, QQ and Moments to share to.
 */
open class FragmentMaterialPreviewBindingImpl : FragmentMaterialPreviewBinding, ClickCallback {
  /**
   * The field numbers follow creation order, not source ids: mCallback30 carries id 2, mCallback31
   * id 3 and mCallback29 id 1.
   */
  private val mCallback30: View.OnClickListener?

  private val mCallback31: View.OnClickListener?

  private val mCallback29: View.OnClickListener?

  private var mDirtyFlags: Long = -1L

  private val mboundView0: LinearLayout

  private val mboundView1: ImageView

  private val mboundView2: ImageView

  private val mboundView3: QMUIRoundButton

  private val mboundView4: TextView

  constructor(bindingComponent: DataBindingComponent?, root: View)
      : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
      : super(bindingComponent, root, 0) {
    this.mboundView0 = bindings[0] as LinearLayout
    this.mboundView0.setTag(null as Any?)
    this.mboundView1 = bindings[1] as ImageView
    this.mboundView1.setTag(null as Any?)
    this.mboundView2 = bindings[2] as ImageView
    this.mboundView2.setTag(null as Any?)
    this.mboundView3 = bindings[3] as QMUIRoundButton
    this.mboundView3.setTag(null as Any?)
    this.mboundView4 = bindings[4] as TextView
    this.mboundView4.setTag(null as Any?)
    setRootTag(root)
    // listeners
    this.mCallback30 = ClickListener(this, 2)
    this.mCallback31 = ClickListener(this, 3)
    this.mCallback29 = ClickListener(this, 1)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Bit 4 reattaches all three listeners and also reloads the image, since it is part of the
      // 0x5 test.
      this.mDirtyFlags = 4L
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
   * Marks bit 1 so the next executeBindings reads the item's image again; 3 is the id setVariable
   * maps to the item.
   */
  public override fun setItem(Item: PhotoBean?) {
    mItem = Item
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(3)
    super.requestRebind()
  }

  public override fun setPage(Page: MaterialPreviewFragment?) {
    mPage = Page
    synchronized(this) {
      // Bit 2 triggers nothing in executeBindings; the click handlers read mPage when they run.
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(8)
    super.requestRebind()
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
        3 -> {
            setItem(variable as PhotoBean?) }
        8 -> {
            setPage(variable as MaterialPreviewFragment?) }
        else -> {
            variableSet = false
        } }
    return variableSet
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    // Stays null when the item is null, so loadImage then receives null as the image.
    var itemImage: String? = null
    val ItemJavaLangObjectNull = this.mItem
    // 0x5 tests bit 1 or bit 4. Example: flags 2 after setPage alone skip the read and the reload,
    // while flags 1 after setItem do both.
    if ((dirtyFlags and 0x5L) != 0L) {
        if (ItemJavaLangObjectNull != null) {
            // read Item.image
            itemImage = ItemJavaLangObjectNull.image
        }
    }
    if ((dirtyFlags and 0x4L) != 0L) {
        ViewUtils.setClickListener(this.mboundView1, mCallback29)
        ViewUtils.setClickListener(this.mboundView3, mCallback30)
        ViewUtils.setClickListener(this.mboundView4, mCallback31)
    }
    if ((dirtyFlags and 0x5L) != 0L) {
        com.bumptech.glide.ViewHelpers.loadImage(this.mboundView2, itemImage, null)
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
      // Same action as id 1, but reached from mboundView3.
      2 -> {
            // Page != null
            val PageJavaLangObjectNull = this.mPage
            // Page.goBack()
            if (PageJavaLangObjectNull != null) {
                PageJavaLangObjectNull.goBack()
            }
        }
      3 -> {
            // Page != null
            val PageJavaLangObjectNull = this.mPage
            // ask for the permission before saving
            if (PageJavaLangObjectNull != null) {
                // requireActivity throws IllegalStateException if the page is not attached to an
                // activity.
                val activity = PageJavaLangObjectNull.requireActivity()
                // The three callbacks share the page and differ only by the indexes 0, 1 and 2,
                // passed in that order.
                PermissionUtil.request(activity, PermissionCallback(PageJavaLangObjectNull, 0),
                    PermissionCallback(PageJavaLangObjectNull, 1), PermissionCallback(PageJavaLangObjectNull, 2))
            }
        }
      }
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    /**
     * Null because this layout has no view that must be found by id.
     */
    private val sViewsWithIds: SparseIntArray? = null
  }
}
