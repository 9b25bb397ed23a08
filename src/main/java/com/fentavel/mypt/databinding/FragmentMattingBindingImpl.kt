/*
 * Binds a matting screen's layout to its fragment and view model. An included title bar gets a
 * back action and a "保存" (save) action, and a list of title items is fed from the view model's
 * LiveData. Setters and LiveData callbacks only OR bits into dirtyFlags under a lock and request a
 * rebind. executeBindings later swaps the flags to zero and applies only the blocks whose bits are
 * set.
 */
package com.fentavel.mypt.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.base.BasePage
import com.garvevia.base.util.ViewUtils
import com.fentavel.mypt.module.home.HomeItemClickListener
import com.fentavel.mypt.module.home.matting.MattingFragment
import com.fentavel.mypt.module.home.matting.MattingSaveCoroutine
import com.fentavel.mypt.module.home.matting.MattingViewModel
import toast.ToastUtils
import ja.burhanrashid52.photoeditor.PhotoEditorView
import kotlinx.coroutines.launch
import app.di.IdRes
import app.di.LayoutIds
import callback.ClickCallback
import callback.ClickListener

/**
 * DataBinding 实现类 - FragmentMattingBinding
 *
 * 数据变量: page, viewModel
 */
open class FragmentMattingBindingImpl : FragmentMattingBinding, ClickCallback {
    /**
     * Bits are 0x1 for titleItems, 0x2 for page, 0x4 for viewModel and 0x8 for full invalidation.
     * invalidateAll in the constructor replaces this start value with 0x8, which lies inside both
     * masks tested in executeBindings, so the first pass runs every block.
     */
    private var dirtyFlags: Long = -1
    /**
     * Save (id 2) reads the editor from the page's own binding. It launches the save only when the
     * editor has a nonzero laid-out size, and otherwise shows a failure toast. The coroutine runs
     * in the fragment's view lifecycle scope, so it is cancelled when that view is destroyed. Both
     * ids do nothing while no page is set.
     */
    final override fun _internalCallbackOnClick(clickId: Int, view: View?) {
        when (clickId) {
            2 -> {
                val mPage = mPage
                if (mPage != null) {
                    val binding = mPage.binding() as FragmentMattingBinding
                    val photoEditor = binding.photoEditor
                    if (photoEditor.width > 0 && photoEditor.height > 0) {
                        mPage.viewLifecycleOwner.lifecycleScope.launch(block = MattingSaveCoroutine(mPage, photoEditor))
                    } else {
                        ToastUtils.show(mPage, "保存失败")
                    }
                }
            }

            1 -> {
                val mPage: BasePage? = mPage
                mPage?.back()
            }
        }
    }

    private val layoutTitle: LayoutTitleBinding
    private val rootLayout: LinearLayout
    private val rightClickListener: View.OnClickListener
    private val backClickListener: View.OnClickListener

    /**
     * Five view slots: 0 is the root, 1 the title list, 2 the included title bar, 3 the photo
     * editor and 4 the image list, matching the companion tables.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

    /**
     * The 1 passed to the superclass is the count of observed fields, here only titleItems at
     * local id 0. Both listeners exist before invalidateAll, so the first pass can attach them.
     */
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, 1, bindings[3] as PhotoEditorView, bindings[4] as RecyclerView, bindings[1] as RecyclerView) {
        layoutTitle = bindings[2] as LayoutTitleBinding
        setContainedBinding(layoutTitle)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        rvTitle.setTag(null)

        setRootTag(view)
        rightClickListener = ClickListener(this, 2)
        backClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * 检查是否有待处理的绑定
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // A dirty included title bar counts as pending, even when this binding's own flags are
        // zero.
        if (layoutTitle.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * 标记所有绑定为脏状态
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        layoutTitle.invalidateAll()
        requestRebind()
    }

    /**
     * 子绑定变化回调
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTitleItems(obj as LiveData<List<Triple<String, Int, Boolean>>>?, fieldId)
            }
        }
        return false
    }

    /**
     * 设置LifecycleOwner
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutTitle.lifecycleOwner = lifecycleOwner
    }

    /**
     * Only field id 0, the whole-value change a LiveData reports, sets bit 0x1. Returning true
     * marks the binding dirty.
     */
    private fun onChangeViewModelTitleItems(data: LiveData<List<Triple<String, Int, Boolean>>>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true

            }
        }
        return false
    }

    override fun setPage(page: MattingFragment?) {
        this.mPage = page
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * Variable id 8 is page and id 19 is viewModel. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            setPage(variable as MattingFragment?)
        } else {
            if (19 != variableId) {
                return false
            }
            setViewModel(variable as MattingViewModel?)
        }
        return true
    }

    override fun setViewModel(viewModel: MattingViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * 执行数据绑定
     * 在此方法中将ViewModel数据绑定到UI组件
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var page = this.mPage
        var itemClickListener: HomeItemClickListener? = null
        var viewModelTitleItems: LiveData<List<Triple<String, Int, Boolean>>>? = null
        var viewModel = this.mViewModel
        var viewModelTitleItemsGetValue: List<Triple<String, Int, Boolean>>? = null

        if (dirtyFlags and 0xfL != 0L) {


            if (page != null) {
                // 读取 itemClickListener
                val itemClickListenerPage = page
                itemClickListener = itemClickListenerPage.itemClickListener
            }
            if (viewModel != null) {
                // 读取 viewModel.titleItems
                viewModelTitleItems = viewModel.titleItems
            }
            // Registering even a null LiveData drops the observer of a previous view model, so a
            // replaced view model stops marking this binding dirty.
            updateLiveDataRegistration(0, viewModelTitleItems)

            if (viewModelTitleItems != null) {
                // 读取 viewModel.titleItems.getValue()
                viewModelTitleItemsGetValue = viewModelTitleItems.value
            }
        }
        // The listeners and label never change, so they are applied only on full invalidation, not
        // on data changes.
        if (dirtyFlags and 0x8L != 0L) {

            this.layoutTitle.setOnClickListener(backClickListener)
            this.layoutTitle.setOnRightClickListener(rightClickListener)
            this.layoutTitle.setRightTitle("保存")
        }
        if (dirtyFlags and 0xfL != 0L) {

            // A titleItems update sets only 0x1, which is enough to rebind this list with the
            // latest value. A null page or viewModel binds a null listener or a null list.
            ViewUtils.bindList(this.rvTitle, LayoutIds.item_matting_title, viewModelTitleItemsGetValue, null, itemClickListener)
        }
        // Runs the title bar's pending bindings after its listeners and label were set above.
        ViewDataBinding.executeBindingsOn(layoutTitle)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        /**
         * layout_title is included under the root (index 0) into slot 2. The editor and the image
         * list are found by id into slots 3 and 4, the indices cast in the private constructor.
         */
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(5)
            sIncludes.setIncludes(0, arrayOf("layout_title"), intArrayOf(2), intArrayOf(LayoutIds.layout_title))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(IdRes.photoEditor, 3)
            sViewsWithIds.put(IdRes.rv_image, 4)
        }
    }
}
