/*
 * Binds the photo-selection screen's layout to a PhotoSelectViewModel, a PhotoSelectFragment page
 * and an item-click callback, and turns three click sources into actions on that page. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits in one locked step, then refreshes only the views whose bit group is
 * set. Clicks read mPage and its view model at the moment of the click, check the selection, and
 * return the chosen photo paths to the hosting activity as its result. The included title bar is a
 * child binding that is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.fentavel.mypt.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import callback.ClickListener
import com.garvevia.base.base.ActionCallback
import com.garvevia.base.util.ViewUtils
import com.fentavel.mypt.data.bean.FileBackup
import com.fentavel.mypt.module.home.photoselect.PhotoSelectFragment
import com.fentavel.mypt.module.home.photoselect.PhotoSelectViewModel
import app.di.IdRes
import app.di.LayoutIds
import toast.ToastUtils

open class FragmentPhotoSelectBindingImpl : FragmentPhotoSelectBinding, ClickCallback {

    /**
     * Binding of the included title bar, taken from slot 6 of the mapped views; the back click,
     * the right-button click and the right title all go through it.
     */
    private val mboundView11: LayoutTitleBinding

    @Nullable
    private val mCallback6: View.OnClickListener?
    private var mDirtyFlags: Long = -1L
    @NonNull
    private val mboundView0: FrameLayout
    @NonNull
    private val mboundView1: LinearLayout
    @NonNull
    private val mboundView3: LinearLayout
    @NonNull
    private val mboundView4: TextView

    @Nullable
    private val mCallback4: View.OnClickListener?

    @Nullable
    private val mCallback5: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent, view, 8, sIncludes, sViewsWithIds))

    /**
     * Maps 8 views; the 3 passed to super is the number of LiveData observation slots, matching
     * local ids 0 to 2 handled in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 3
            , bindings[7] as RecyclerView?, bindings[2] as RecyclerView, bindings[5] as TextView) {
        this.mboundView0 = bindings[0] as FrameLayout
        // Each bound view's tag is cleared once mapBindings has located the view through it.
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.tag = null
        this.mboundView11 = bindings[6] as LayoutTitleBinding
        // Registers the title binding as a child, so this binding's rebinds and lifecycle reach
        // it.
        setContainedBinding(this.mboundView11)
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.rvPhotoGrid.tag = null
        this.tvStart.tag = null
        setRootTag(view)
        // listeners
        this.mCallback6 = ClickListener(this, 3)
        this.mCallback4 = ClickListener(this, 1)
        this.mCallback5 = ClickListener(this, 2)
        // Sets 0x40 so the first executeBindings refreshes every view group and attaches the
        // listeners.
        invalidateAll()
    }

    // sourceId: 1 = back, 2 = title right button, 3 = start button
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                val fragmentVMCallback = mPage

                if (fragmentVMCallback != null) {
                    fragmentVMCallback.goBack()
                }
            }
            2 -> {
                val fragmentVMCallback = mPage

                // The right button acts only in single mode; outside it nothing happens, and
                // executeBindings gives the button an empty title there.
                if (fragmentVMCallback != null && fragmentVMCallback.viewModel.singleMode.value == true) {
                    // When a chosen photo has a path, the path is returned under "onePhoto" with
                    // result code -1 (Activity.RESULT_OK) and the activity closes. The return
                    // skips the toast that is shown when there is no photo or no path.
                    fragmentVMCallback.viewModel.singlePhoto.value?.path?.let {
                        val bundle = bundleOf("onePhoto" to it)
                        fragmentVMCallback.activity?.setResult(-1, Intent().putExtras(bundle))
                        fragmentVMCallback.activity?.finish()
                        return
                    }

                    ToastUtils.show(fragmentVMCallback, "请选择一张图片")
                }
            }
            3 -> {
                val fragmentVMCallback = mPage

                if (fragmentVMCallback != null) {
                    // A null list counts as empty, so the count checks below never see null.
                    val selectedList = fragmentVMCallback.viewModel.selectedList.value ?: emptyList()
                    val selectLimit = fragmentVMCallback.viewModel.selectLimit
                    // A set selectLimit demands an exact count and is checked first; the 2-to-9
                    // range is still enforced after it. Example: limit 4 with 3 selected shows the
                    // limit toast, while limit 4 with 4 selected passes every check and returns.
                    if (selectLimit != null && selectedList.size != selectLimit) {
                        ToastUtils.show(fragmentVMCallback, "请选择${selectLimit}张图片")
                    } else if (selectedList.size < 2) {
                        ToastUtils.show(fragmentVMCallback, "请至少选择2张图片")
                    } else if (selectedList.size > 9) {
                        ToastUtils.show(fragmentVMCallback, "最多选择9张图片")
                    } else {
                        // Only the paths are returned, copied into an ArrayList under "listPhoto",
                        // with result code -1 (Activity.RESULT_OK).
                        val bundle = bundleOf("listPhoto" to ArrayList(selectedList.map { it.path }))
                        fragmentVMCallback.activity?.setResult(-1, Intent().putExtras(bundle))
                        fragmentVMCallback.activity?.finish()
                    }
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are read and cleared under the lock, so a change that arrives while the views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val onItemClick = this.mOnItemClick
        var vm_selectedList: List<FileBackup>? = null
        var selectedMap: Map<*, *>? = null
        var vmSelectCountVisible = false
        var vmSingleTitle: String? = null
        var vmNotSingle = false
        val vm: PhotoSelectViewModel? = this.mVm

        var vmSelectCountString: String? = null
        // 0x5f covers every bit that a view value depends on. The 0x20 page bit is left out
        // because clicks read mPage when they happen, so setPage refreshes no view.
        if ((dirtyFlags and 0x5fL) != 0L) {
            // 0x59 is full invalidate, vm, item callback or photo list; any one of these rebuilds
            // the grid inputs.
            if ((dirtyFlags and 0x59L) != 0L) {
                val vm_photoList = vm?.photoList
                selectedMap = vm?.selectedMap
                // Re-registering slot 0 moves the observer to the current vm's photoList, or drops
                // it when vm is null, so later list values arrive through onChangeVmList.
                updateLiveDataRegistration(0, vm_photoList)

                vm_selectedList = vm_photoList?.value
            }
            if ((dirtyFlags and 0x4aL) != 0L) {
                val vm_selectCount = vm?.selectCount
                updateLiveDataRegistration(1, vm_selectCount)

                // safeUnbox turns a null count into 0. For example, a count of 3 gives the text
                // "3" and shows the start button, while 1 or null hides it.
                val vmSelectCount = ViewDataBinding.safeUnbox(vm_selectCount?.value)
                vmSelectCountString = vmSelectCount.toString()
                vmSelectCountVisible = vmSelectCount >= 2
            }
            if ((dirtyFlags and 0x4cL) != 0L) {
                val vmSingleMode = vm?.singleMode
                updateLiveDataRegistration(2, vmSingleMode)

                // A null single-mode value unboxes to false, which gives an empty right title and
                // a visible mboundView3.
                val vmSingle = ViewDataBinding.safeUnbox(vmSingleMode?.value)
                if ((dirtyFlags and 0x4cL) != 0L) {
                    if (vmSingle) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                vmSingleTitle = if (vmSingle) "完成" else ""
                vmNotSingle = ViewDataBinding.safeUnbox(!vmSingle)
            }
        }

        // Listeners are attached only on full invalidation, since they never change after
        // construction.
        if ((dirtyFlags and 0x40L) != 0L) {
            mboundView11.setOnClickListener(mCallback4)
            mboundView11.setOnRightClickListener(mCallback5)
            ViewUtils.setOnClick(tvStart, mCallback6)
        }
        if ((dirtyFlags and 0x4cL) != 0L) {
            mboundView11.setRightTitle(vmSingleTitle)
            ViewUtils.setVisible(this.mboundView3, vmNotSingle)
        }
        if ((dirtyFlags and 0x4aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, vmSelectCountString)

            ViewUtils.setVisible(tvStart, vmSelectCountVisible)
        }
        if ((dirtyFlags and 0x59L) != 0L) {
            // The grid receives the photo list, the selection map and the item-click callback; a
            // null vm passes null for both data arguments.
            ViewUtils.setupGrid(rvPhotoGrid, LayoutIds.item_file_photo, vm_selectedList, selectedMap, onItemClick)
        }

        // Runs the title binding's own pending work after its right title and listeners have been
        // set above.
        ViewDataBinding.executeBindingsOn(mboundView11)
    }

    /**
     * Pending work counts both this binding's flags and those of the included title binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in; every update mask includes 0x40. The
     * title binding is invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x40L
        }
        this.mboundView11.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Only a fieldId of 0, the
     * LiveData value itself, marks a bit; any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmList(`object` as MutableLiveData<List<FileBackup>>?, fieldId)
            1 -> return onChangeVmSelectCount(`object` as MediatorLiveData<Int?>?, fieldId)
            2 -> return onChangeVmSingle(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    /**
     * Marks 0x1, which rebinds only the grid.
     */
    private fun onChangeVmList(vmList: MutableLiveData<List<FileBackup>>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks 0x2, which refreshes the count text and the start button's visibility.
     */
    private fun onChangeVmSelectCount(vmSelectCount: MediatorLiveData<Int?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks 0x4, which refreshes the right title and the visibility of mboundView3.
     */
    private fun onChangeVmSingle(vmSingle: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Passes the lifecycle owner on, so the title binding's own LiveData observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.mboundView11.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Marks 0x10, which is part of the grid mask 0x59, so the grid is set up again with the new
     * callback.
     */
    override fun setOnItemClick(OnItemClick: ActionCallback?) {
        this.mOnItemClick = OnItemClick
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setPage(Page: PhotoSelectFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * Routes a variable id to its setter, using the same ids each setter passes to
     * notifyPropertyChanged. An unknown id returns false and stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (21 == variableId) {
            setVm(variable as PhotoSelectViewModel?)
        } else if (6 == variableId) {
            setOnItemClick(variable as ActionCallback?)
        } else if (8 == variableId) {
            setPage(variable as PhotoSelectFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * A new vm marks 0x8, which appears in all three value masks, so every LiveData slot is
     * re-registered against the new model.
     */
    override fun setVm(Vm: PhotoSelectViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }
    companion object {
        /**
         * Declares one include inside view 1: the layout_title layout, whose binding is mapped
         * into slot 6 of the 8.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(8).apply {
            setIncludes(1,
                arrayOf("layout_title"),
                intArrayOf(6),
                intArrayOf(LayoutIds.layout_title))
        }
        /**
         * The RecyclerView with id IdRes.recyclerView is found by its id and placed into slot 7.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(IdRes.recyclerView, 7)
        }
    }
}
