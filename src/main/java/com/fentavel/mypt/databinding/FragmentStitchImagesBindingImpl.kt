/*
 * Binds the long-image stitching screen, which holds a title bar, two mode buttons and a zoomable
 * preview. It observes the view model's selectedMode LiveData as local field 0. A mode change sets
 * bit 0x1 and triggers a rebind that swaps the selected and unselected drawables on both buttons.
 * The page and view-model setters add bits 0x2 and 0x4, and invalidateAll sets 0x8, which alone
 * wires the title and button listeners. Clicks route by source id: 1 goes back, 2 saves, 3 picks
 * horizontal and 4 picks vertical, and the last two restitch when needed.
 */
package com.fentavel.mypt.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import callback.ClickCallback
import callback.ClickListener
import app.di.DrawableIds
import app.di.IdRes
import app.di.LayoutIds
import com.garvevia.base.base.AppConfig
import com.garvevia.base.util.ViewUtils
import com.fentavel.mypt.module.home.stitchimages.StitchImagesFragment
import com.fentavel.mypt.module.home.stitchimages.StitchImagesViewModel
import com.fentavel.mypt.module.home.stitchimages.StitchImagesViewModel.StitchMode
import com.fentavel.mypt.module.home.stitchimages.ZoomImageView
import com.fentavel.mypt.module.home.stitchimages.saveStitchedImage
import kotlinx.coroutines.launch

/**
 * A local field count of 1 lets the base class track the selectedMode LiveData. Slot 4 is the
 * preview image, slots 1 and 2 are the horizontal and vertical buttons, and slot 3 is the title
 * binding.
 */
class FragmentStitchImagesBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentStitchImagesBinding(
    bindingComponent, root, 1,
    bindings[4] as ZoomImageView
), ClickCallback {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    /**
     * Bit 0x1 marks selectedMode, 0x2 the page, 0x4 the view model and 0x8 a full refresh.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LayoutTitleBinding
    private val mboundView01: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mCallback11: View.OnClickListener?
    private val mCallback12: View.OnClickListener?
    private val mCallback10: View.OnClickListener?
    private val mCallback9: View.OnClickListener?

    init {
        this.mboundView0 = bindings[3] as LayoutTitleBinding
        setContainedBinding(this.mboundView0)
        mboundView01 = bindings[0] as LinearLayout
        mboundView01.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        setRootTag(root)
        // The ids used here are 3 for the horizontal button (mboundView1), 4 for the vertical
        // button (mboundView2), 2 for the title's right action and 1 for back.
        mCallback11 = ClickListener(this, 3)
        mCallback12 = ClickListener(this, 4)
        mCallback10 = ClickListener(this, 2)
        mCallback9 = ClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 8 replaces pending bits with the full-refresh bit. That bit is inside the
            // 0xD mask, so it also reloads the button drawables.
            mDirtyFlags = 8
        }
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Only local field 0, selectedMode, is observed. Changes to any other field are
            // ignored.
            0 -> return onChangeViewModelSelectedMode(`object` as MutableLiveData<StitchMode?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelSelectedMode(
        viewModelSelectedMode: MutableLiveData<StitchMode?>?,
        fieldId: Int,
    ): Boolean {
        // Only whole-value changes (field id 0) set bit 0x1. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            // Variable id 8 is the page and id 19 the view model. Other ids return false.
            setPage(variable as StitchImagesFragment?)
        } else if (19 == variableId) {
            setViewModel(variable as StitchImagesViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: StitchImagesFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: StitchImagesViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The owner is also needed so the selectedMode LiveData registered below can be observed.
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var verticalDrawable: Drawable? = null
        var horizontalDrawable: Drawable? = null
        // The 0xD mask covers selectedMode, the view model and a full refresh, but not the page.
        // Example: setPage alone yields 0x2, the result is 0 and the drawables are not reloaded.
        val selectedModeDirty = dirtyFlags and 0xDL
        if (selectedModeDirty != 0L) {
            // read viewModel.selectedMode
            val viewModelSelectedMode = viewModel?.selectedMode
            // This points the observer at the current view model's LiveData. A null view model
            // unregisters it, so swapping view models moves the observation.
            updateLiveDataRegistration(0, viewModelSelectedMode)
            val selectedModeValue = viewModelSelectedMode?.value
            val selectedModeName = selectedModeValue?.name
            // The enum's name is compared as a string. A null mode makes both checks false, so
            // both buttons show their unselected drawable.
            val isVertical = selectedModeName == "VERTICAL"
            val isHorizontal = selectedModeName == "HORIZONTAL"
            if (selectedModeDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (isVertical) 0x20L else 0x10L)
            }
            if (dirtyFlags and 0xDL != 0L) {
                dirtyFlags = dirtyFlags or (if (isHorizontal) 0x80L else 0x40L)
            }
            // Each drawable is resolved with the context of the view that will show it.
            verticalDrawable = AppCompatResources.getDrawable(
                this.mboundView2.context,
                if (isVertical) DrawableIds.vertical_img_sel else DrawableIds.vertical_img_unsel
            )
            horizontalDrawable = AppCompatResources.getDrawable(
                this.mboundView1.context,
                if (isHorizontal) DrawableIds.horizontal_img_sel else DrawableIds.horizontal_img_unsel
            )
        }
        // This runs only on a full refresh: the title texts and all four click listeners are set
        // here and at no other time.
        if (dirtyFlags and 0x8L != 0L) {
            mboundView0.onClickListener = mCallback9
            mboundView0.onRightClickListener = mCallback10
            mboundView0.rightTitle = "保存"
            mboundView0.title = "拼长图"
            ViewUtils.setClickListener(
                this.mboundView1,
                mCallback11
            )
            ViewUtils.setClickListener(
                this.mboundView2,
                mCallback12
            )
        }
        if (dirtyFlags and 0xDL != 0L) {
            // mboundView1 gets the horizontal drawable and mboundView2 the vertical one, matching
            // the ids 3 and 4 wired above.
            com.bumptech.glide.ViewHelpers.loadImage(this.mboundView1, horizontalDrawable, null)
            com.bumptech.glide.ViewHelpers.loadImage(this.mboundView2, verticalDrawable, null)
        }
        executeBindingsOn(mboundView0)
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        val page = this.mPage
        // The page is read once, so every branch uses the same reference.
        when (sourceId) {
            1 -> if (page != null) {
                page.goBack()
            }

            3 -> if (page != null) {
                // 水平拼图
                val viewModel = page.viewModel
                val mode = StitchMode.HORIZONTAL
                val selectedMode = viewModel.selectedMode
                // A restitch happens only when the mode changes or no stitched bitmap exists yet.
                // Tapping the active mode once a result exists does nothing. Setting the value
                // also fires the observed LiveData, which refreshes the button drawables.
                if (selectedMode.value != mode || viewModel.stitchedBitmap == null) {
                    selectedMode.value = mode
                    viewModel.stitch()
                }
            }

            2 -> if (page != null) {
                val adConfig = AppConfig.adConfig
                com.bumptech.glide.AppHelpers.app().adManager().showInterstitialAd(page, "inter_ad_puzzle_save")
                val viewLifecycleOwner = page.getViewLifecycleOwner()
                // Saving runs in the fragment view's lifecycle scope and is cancelled if that view
                // is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    saveStitchedImage(page)
                }
            }

            4 -> if (page != null) {
                // 垂直拼图
                val viewModel = page.viewModel
                val mode = StitchMode.VERTICAL
                val selectedMode = viewModel.selectedMode
                // Same rule as the horizontal branch. The mode is stored before stitch() is
                // called.
                if (selectedMode.value != mode || viewModel.stitchedBitmap == null) {
                    selectedMode.value = mode
                    viewModel.stitch()
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // Five binding slots, with the title layout included from parent slot 0 into slot 3.
            sIncludes = ViewDataBinding.IncludedLayouts(5)
            sIncludes.setIncludes(
                0,
                arrayOf("layout_title"),
                intArrayOf(3),
                intArrayOf(LayoutIds.layout_title)
            )
            sViewsWithIds = SparseIntArray()
            // The preview is found by view id into slot 4.
            sViewsWithIds.put(IdRes.iv_preview, 4)
        }
    }
}
// flag mapping
//   bitToFlagMap {
//   flag 0 (0x1L): viewModel.selectedMode
//   flag 1 (0x2L): page
//   flag 2 (0x4L): viewModel
//   flag 3 (0x8L): null
//   flag 4 (0x10L): viewModel.selectedMode.name == 'VERTICAL'? @drawable/vertical_img_sel: @drawable/vertical_img_unsel
//   flag 5 (0x20L): viewModel.selectedMode.name == 'VERTICAL'? @drawable/vertical_img_sel: @drawable/vertical_img_unsel
//   flag 6 (0x40L): viewModel.selectedMode.name == 'HORIZONTAL'? @drawable/horizontal_img_sel: @drawable/horizontal_img_unsel
//   flag 7 (0x80L): viewModel.selectedMode.name == 'HORIZONTAL'? @drawable/horizontal_img_sel: @drawable/horizontal_img_unsel
//   }
// flag mapping end
