/*
 * Binds a photo album screen to its fragment and view model. The screen has a list of album
 * groups, a manage button that toggles multi-select mode, a select-all control, a delete button
 * and an empty hint. Four LiveData fields (all photos, multi-select flag, album groups, selected
 * photos) are observed at local ids 0–3. Their callbacks, like the two setters, only OR a bit into
 * dirtyFlags before requesting a rebind, and executeBindings recomputes just the values whose bits
 * are set. Clicks return through ClickListener ids 1–3 and edit the view model's LiveData
 * directly, so those edits come back through the observers into the next pass.
 */
package com.fentavel.mypt.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import c8.DialogDismissListener
import com.garvevia.base.util.ViewUtils
import com.google.android.material.snackbar.DeleteConfirmClickListener
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.module.home.photoalbum.AlbumGroup
import com.fentavel.mypt.module.home.photoalbum.PhotoAlbumFragment
import com.fentavel.mypt.module.home.photoalbum.PhotoAlbumViewModel
import toast.ToastUtils
import app.di.DrawableIds
import app.di.IdRes
import app.di.LayoutIds
import app.di.StyleRes
import callback.ClickCallback
import callback.ClickListener

/**
 * DataBinding 实现类 - FragmentPhotoAlbumBinding
 *
 * 数据变量: page, viewModel
 */
open class FragmentPhotoAlbumBindingImpl : FragmentPhotoAlbumBinding, ClickCallback {
    /**
     * Created on the first pass that has a page and reused afterwards, with only its page field
     * reassigned.
     */
    private var pageClickListener: PageClickListener? = null
    /**
     * Bits are 0x1 allPhotos, 0x2 multipleMode, 0x4 albumGroups, 0x8 selectedPhotos, 0x10 page,
     * 0x20 viewModel and 0x40 full invalidation. The constructor's invalidateAll replaces this
     * start value with 0x40.
     */
    private var dirtyFlags: Long = -1
    private val rootLayout: LinearLayout
    private val backButton: ImageView
    private val manageButton: TextView
    private val selectAllContainer: FrameLayout
    private val multipleContainer: FrameLayout
    private val selectAllButton: LinearLayout
    private val selectAllIcon: TextView
    private val deleteButton: TextView
    private val emptyHint: TextView
    private val selectAllClickListener: View.OnClickListener
    private val deleteClickListener: View.OnClickListener
    private val manageClickListener: View.OnClickListener

    /**
     * Ten view slots are mapped. Both companion tables are null, so no slot comes from an include
     * or a plain id. Slot 4 is the album list handed to the superclass.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds))

    /**
     * 4 is the count of observed fields, matching local ids 0–3 dispatched in onFieldChange.
     */
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, 4, bindings[4] as RecyclerView) {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        backButton = bindings[1] as ImageView
        backButton.setTag(null)
        manageButton = bindings[2] as TextView
        manageButton.setTag(null)
        selectAllContainer = bindings[3] as FrameLayout
        selectAllContainer.setTag(null)
        multipleContainer = bindings[5] as FrameLayout
        multipleContainer.setTag(null)
        selectAllButton = bindings[6] as LinearLayout
        selectAllButton.setTag(null)
        selectAllIcon = bindings[7] as TextView
        selectAllIcon.setTag(null)
        deleteButton = bindings[8] as TextView
        deleteButton.setTag(null)
        emptyHint = bindings[9] as TextView
        emptyHint.setTag(null)
        rvAlbum.setTag(null)

        setRootTag(view)
        selectAllClickListener = ClickListener(this, 2)
        deleteClickListener = ClickListener(this, 3)
        manageClickListener = ClickListener(this, 1)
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
        return false
    }

    /**
     * 标记所有绑定为脏状态
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * 子绑定变化回调
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelList(obj as LiveData<List<PhotoBean>>?, fieldId)
            }
            1 -> {
                return onChangeViewModelIsMultiple(obj as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelGroupList(obj as LiveData<List<AlbumGroup>>?, fieldId)
            }
            3 -> {
                return onChangeViewModelSelectList(obj as MutableLiveData<List<PhotoBean>>?, fieldId)
            }
        }
        return false
    }

    /**
     * Each of the four handlers reacts only to field id 0, the whole-value change a LiveData
     * reports, and sets the single bit for its field.
     */
    private fun onChangeViewModelList(data: LiveData<List<PhotoBean>>?, fieldId: Int): Boolean {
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

    private fun onChangeViewModelIsMultiple(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true

            }
        }
        return false
    }

    private fun onChangeViewModelGroupList(data: LiveData<List<AlbumGroup>>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true

            }
        }
        return false
    }

    private fun onChangeViewModelSelectList(data: MutableLiveData<List<PhotoBean>>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true

            }
        }
        return false
    }

    override fun setPage(page: PhotoAlbumFragment?) {
        this.mPage = page
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        // Ids 8 and 19 are the page and viewModel variables that setVariable dispatches on.
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            setPage(variable as PhotoAlbumFragment?)
        } else {
            if (19 != variableId) {
                return false
            }
            setViewModel(variable as PhotoAlbumViewModel?)
        }
        return true
    }

    override fun setViewModel(viewModel: PhotoAlbumViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    final override fun _internalCallbackOnClick(clickId: Int, view: View?) {
        when (clickId) {
            3 -> {
                val mPage = mPage
                if (mPage != null) {
                    // Delete needs a page and a nonempty selection, read from the page's own view
                    // model rather than this binding's viewModel. A null or empty list shows the
                    // "请先选择要删除的照片" (select photos first) toast instead of a dialog.
                    val selectedList = mPage.viewModel().selectedPhotos.value
                    if (selectedList != null && selectedList.isNotEmpty()) {
                        val dialog = AppCompatDialog(mPage.requireContext(), StyleRes.BottomDialogStyle)
                        dialog.setContentView(LayoutIds.dialog_delete)
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        // The width is 80% of the screen: 1080 px gives (1080 * 0.8).toInt() = 864
                        // px. The height wraps the content.
                        dialog.window?.setLayout((mPage.resources.displayMetrics.widthPixels * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                        dialog.setCanceledOnTouchOutside(true)
                        val btnCancel = dialog.findViewById<TextView>(IdRes.btn_cancel)
                        btnCancel?.setOnClickListener(DialogDismissListener(6, dialog))
                        val btnConfirm = dialog.findViewById<TextView>(IdRes.btn_confirm)
                        // Both buttons are looked up with nullable calls, so a dialog layout
                        // lacking either id leaves that button without a listener. Confirm is
                        // given the page and the dialog.
                        btnConfirm?.setOnClickListener(DeleteConfirmClickListener(1, mPage, dialog))
                        dialog.show()
                    } else {
                        ToastUtils.show(mPage, "请先选择要删除的照片")
                    }
                }
            }

            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val selected = viewModel.selectedPhotos
                    val currentSelected = selected.value
                    val allList = viewModel.allPhotos.value
                    // Select-all toggles by comparing sizes. With 5 photos, a selection of 5 is
                    // cleared and a selection of 3 becomes all 5. Two null lists also compare
                    // equal, so the selection becomes empty. saveSelection runs after either
                    // branch.
                    if (currentSelected?.size == allList?.size) {
                        selected.value = emptyList()
                    } else {
                        selected.value = allList ?: emptyList()
                    }
                    viewModel.saveSelection()
                }
            }

            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val multiple = viewModel.multipleMode
                    val isMultiple = multiple.value
                    // A null mode counts as off, so the first tap turns it on. Leaving
                    // multi-select clears the selection before it is saved.
                    multiple.value = !(isMultiple ?: false)
                    if (multiple.value != true) {
                        viewModel.selectedPhotos.value = emptyList()
                    }
                    viewModel.saveSelection()
                }
            }
        }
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
        val page = this.mPage
        val viewModel = this.mViewModel
        var pageClickListener: PageClickListener? = null
        var selectionState: Map<*, *>? = null

        // 0x74 covers page, viewModel, albumGroups and invalidation. 0x50 covers only page and
        // invalidation, the inputs of the back button's listener.
        if (dirtyFlags and 0x74L != 0L) {
            if ((dirtyFlags and 0x50L) != 0L && page != null) {
                // 复用返回按钮的点击监听并绑定当前页面
                var listener = this.pageClickListener
                if (listener == null) {
                    listener = PageClickListener()
                    this.pageClickListener = listener
                }
                listener.page = page
                pageClickListener = listener
            }
            // selectionState comes from the page's view model and is passed to the album list with
            // groupList. It is null while no page is set.
            selectionState = if (page != null) page.viewModel().selectionState else null
        }

        var isMultiple = false
        val isEmpty: Boolean
        val hasPhotos: Boolean
        val selectAllDrawable: Drawable?
        val manageText: String?
        val groupList: List<AlbumGroup>?
        if (dirtyFlags and 0x7fL != 0L) {
            // 0x69 covers allPhotos, selectedPhotos, viewModel and invalidation, the inputs of the
            // select-all icon, which depends on both lists.
            if (dirtyFlags and 0x69L != 0L) {
                var allPhotos: LiveData<List<PhotoBean>>? = null
                var selectedPhotos: MutableLiveData<List<PhotoBean>>? = null
                if (viewModel != null) {
                    // 读取 viewModel.allPhotos 与 viewModel.selectedPhotos
                    allPhotos = viewModel.allPhotos
                    selectedPhotos = viewModel.selectedPhotos
                }
                // Registering even a null LiveData drops the observer of a previous view model, so
                // a replaced view model no longer marks this binding dirty.
                updateLiveDataRegistration(0, allPhotos)
                updateLiveDataRegistration(3, selectedPhotos)
                val allPhotoList = allPhotos?.value
                val selectedList = selectedPhotos?.value

                if (dirtyFlags and 0x61L != 0L) {
                    // A list that has not loaded yet (null) gives false for both values. So
                    // neither the empty hint nor the manage and select-all controls show until a
                    // value arrives. An empty list sets isEmpty to true.
                    isEmpty = allPhotoList?.isEmpty() ?: false
                    hasPhotos = allPhotoList?.isNotEmpty() ?: false
                } else {
                    isEmpty = false
                    hasPhotos = false
                }
                val allSize = allPhotoList?.size ?: 0
                // Null lists count as size 0. With no photos and no selection the state is
                // all-selected, so the icon is icon_rb_1. 3 of 5 selected gives icon_rb_3.
                val isAllSelected = (selectedList?.size ?: 0) == allSize
                dirtyFlags = if (isAllSelected) dirtyFlags or 0x100L else dirtyFlags or 0x80L

                val context: Context
                val iconId: Int
                if (isAllSelected) {
                    context = selectAllIcon.context
                    iconId = DrawableIds.icon_rb_1
                } else {
                    context = selectAllIcon.context
                    iconId = DrawableIds.icon_rb_3
                }
                selectAllDrawable = AppCompatResources.getDrawable(context, iconId)
            } else {
                isEmpty = false
                hasPhotos = false
                selectAllDrawable = null
            }

            if (dirtyFlags and 0x62L != 0L) {
                var multipleMode: MutableLiveData<Boolean>? = null
                if (viewModel != null) {
                    // 读取 viewModel.multipleMode
                    multipleMode = viewModel.multipleMode
                }
                updateLiveDataRegistration(1, multipleMode)
                // safeUnbox turns a null mode into false. An unset mode therefore shows "管理"
                // (manage) and hides the multi-select panel, while true shows "完成" (done).
                isMultiple = ViewDataBinding.safeUnbox(multipleMode?.value)
                dirtyFlags = if (isMultiple) dirtyFlags or 0x400L else dirtyFlags or 0x200L
                manageText = if (isMultiple) "完成" else "管理"
            } else {
                manageText = null
            }

            if (dirtyFlags and 0x74L != 0L) {
                var albumGroups: LiveData<List<AlbumGroup>>? = null
                if (viewModel != null) {
                    // 读取 viewModel.albumGroups
                    albumGroups = viewModel.albumGroups
                }
                updateLiveDataRegistration(2, albumGroups)
                groupList = albumGroups?.value
            } else {
                groupList = null
            }
        } else {
            groupList = null
            selectAllDrawable = null
            manageText = null
            hasPhotos = false
            isEmpty = false
        }

        // The back listener depends only on page. The other three listeners are fixed fields, so
        // they are set only on full invalidation.
        if (dirtyFlags and 0x50L != 0L) {
            ViewUtils.setClick(this.backButton, pageClickListener)
        }
        if (dirtyFlags and 0x40L != 0L) {
            ViewUtils.setClick(this.manageButton, manageClickListener)
            ViewUtils.setClick(this.selectAllButton, selectAllClickListener)
            ViewUtils.setClick(this.deleteButton, deleteClickListener)
        }
        if (dirtyFlags and 0x62L != 0L) {
            TextViewBindingAdapter.setText(this.manageButton, manageText)
            ViewUtils.setVisible(this.multipleContainer, isMultiple)
        }
        // 0x61 is a subset of 0x69, so isEmpty and hasPhotos were computed above whenever this
        // block runs.
        if (dirtyFlags and 0x61L != 0L) {
            ViewUtils.setVisible(this.manageButton, hasPhotos)
            ViewUtils.setVisible(this.selectAllContainer, hasPhotos)
            ViewUtils.setVisible(this.emptyHint, isEmpty)
        }
        if (dirtyFlags and 0x69L != 0L) {
            ViewBindingAdapter.setBackground(this.selectAllIcon, selectAllDrawable)
        }
        if (dirtyFlags and 0x74L != 0L) {
            // The album list is rebound on any page, viewModel, albumGroups or invalidation
            // change. A selectedPhotos change (0x8) alone does not rebind it.
            ViewUtils.bindList(this.rvAlbum, LayoutIds.item_album, groupList, selectionState, null)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // No included layouts and no views found only by id, so every slot is located through
            // the layout's binding tags.
            sIncludes = null
            sViewsWithIds = null
        }
    }

}
