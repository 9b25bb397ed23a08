/*
 * Binds the collage editing layout to a MaterialEditFragment and a MaterialEditViewModel. It
 * caches the root, an image and a text view, and attaches two click handlers. Bit 1 of mDirtyFlags
 * marks a new page and bit 4 a full rebind; only bit 4 attaches listeners. Source id 1 sends the
 * page back. Source id 2 requests an interstitial ad, draws the collage view into a bitmap of its
 * size, and passes that bitmap to MaterialSaveRoutine in the view's lifecycle scope.
 */
package com.fentavel.mypt.databinding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import callback.ClickListener
import app.di.IdRes
import com.garvevia.base.base.AdConfig
import com.garvevia.base.util.ViewUtils
import com.fentavel.mypt.module.material.edit.MaterialEditFragment
import com.fentavel.mypt.module.material.edit.MaterialEditViewModel
import com.fentavel.mypt.module.material.edit.MaterialSaveRoutine
import com.fentavel.mypt.util.CollageView
import kotlinx.coroutines.launch

open class FragmentMaterialEditBindingImpl : FragmentMaterialEditBinding, ClickCallback {
  private val mCallback7: View.OnClickListener?

  private val mCallback8: View.OnClickListener?

  private var mDirtyFlags: Long = -1L

  private val mboundView0: LinearLayout

  private val mboundView1: ImageView

  private val mboundView2: TextView

  constructor(bindingComponent: DataBindingComponent?, root: View)
      : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
      : super(bindingComponent, root, 0, bindings[3] as CollageView?, bindings[4] as RecyclerView?) {
    this.mboundView0 = bindings[0] as LinearLayout
    this.mboundView0.setTag(null as Any?)
    this.mboundView1 = bindings[1] as ImageView
    this.mboundView1.setTag(null as Any?)
    this.mboundView2 = bindings[2] as TextView
    this.mboundView2.setTag(null as Any?)
    setRootTag(root)
    // listeners
    this.mCallback7 = ClickListener(this, 1)
    this.mCallback8 = ClickListener(this, 2)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Bit 4 is the full-rebind bit here. setViewModel sets no flag, so no bit stands for the
      // model.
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

  public override fun setPage(Page: MaterialEditFragment?) {
    mPage = Page
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(8)
    super.requestRebind()
  }

  /**
   * Only stores the model: it sets no dirty bit, sends no notification and requests no rebind, so
   * executeBindings never reacts to it.
   */
  public override fun setViewModel(ViewModel: MaterialEditViewModel?) {
    mViewModel = ViewModel
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
        8 -> {
            setPage(variable as MaterialEditFragment?) }
        // 19 selects the view model and 8 the page; any other id returns false.
        19 -> {
            setViewModel(variable as MaterialEditViewModel?) }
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
    // Example: the constructor leaves 4, so both listeners attach. After that, setPage adds only
    // 1, and 1 and 4 is 0.
    if ((dirtyFlags and 0x4L) != 0L) {
        ViewUtils.setClickListener(this.mboundView1, mCallback7)
        ViewUtils.setClickListener(this.mboundView2, mCallback8)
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
            // show the save interstitial, then render the collage and save it in the background
            if (PageJavaLangObjectNull != null) {
                val adMap: Map<*, *> = AdConfig.adMap
                // The ad call uses the key inter_ad_puzzle_save and is made before the collage is
                // rendered and saved.
                com.bumptech.glide.AppHelpers.app().adManager().showInterstitialAd(PageJavaLangObjectNull, "inter_ad_puzzle_save")
                val collageView = (PageJavaLangObjectNull.binding as FragmentMaterialEditBinding).collageView
                // createBitmap throws if the collage view has width or height 0, as happens before
                // it is laid out.
                val bitmap = Bitmap.createBitmap(collageView.width, collageView.height, Bitmap.Config.ARGB_8888)
                // Renders the collage into the off-screen bitmap at view size. For example, a
                // 1080x1080 view gives an ARGB_8888 bitmap of about 4.7 MB.
                collageView.drawCollage(Canvas(bitmap))
                val viewLifecycleOwner = PageJavaLangObjectNull.viewLifecycleOwner
                // The save runs in the view's lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { MaterialSaveRoutine(PageJavaLangObjectNull, bitmap)() }
            }
        }
      }
  }

  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    private val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      // These ids fill slots 3 and 4, which the constructor casts to CollageView and RecyclerView.
      sViewsWithIds.put(IdRes.collage_view, 3)
      sViewsWithIds.put(IdRes.rv_material_thumb, 4)
    }
  }
}
