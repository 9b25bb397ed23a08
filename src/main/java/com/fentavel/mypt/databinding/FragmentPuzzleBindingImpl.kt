/*
 * Binds the puzzle screen, which holds an included title bar, a template RecyclerView and a
 * StitchEditorView. The page and view-model setters each record a dirty bit and request a rebind.
 * executeBindings takes and clears those bits under a lock. On a full refresh it wires the title
 * bar's click listeners, and whenever any bit is set it refreshes the template list. Title clicks
 * reach _internalCallbackOnClick by source id. Id 1 goes back. Id 2 shows an interstitial, renders
 * every editor cell into one offscreen bitmap and saves it in the fragment's view lifecycle scope.
 */
package com.fentavel.mypt.databinding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import callback.ClickListener
import app.di.IdRes
import app.di.LayoutIds
import toast.ToastUtils
import com.garvevia.base.base.AppConfig
import com.garvevia.base.base.buyvip.ZIndexComparator
import com.garvevia.base.util.ViewUtils
import com.fentavel.mfktxt.puzzle.core.StitchEditorView
import com.fentavel.mypt.module.home.puzzle.PuzzleFragment
import com.fentavel.mypt.module.home.puzzle.PuzzleViewModel
import com.fentavel.mypt.module.home.puzzle.savePuzzleResult
import kotlinx.coroutines.launch

/**
 * The mapped views array has four slots: 0 is the root LinearLayout, 1 the template list, 2 the
 * included title binding and 3 the editor. The 0 passed to the base class is the local field
 * count, so nothing observable is watched.
 */
class FragmentPuzzleBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentPuzzleBinding(
    bindingComponent, root, 0,
    bindings[1] as RecyclerView,
    bindings[3] as StitchEditorView
), ClickCallback {
    /**
     * mapBindings walks the root and fills those four slots, using sIncludes for the title layout
     * and sViewsWithIds for the editor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    /**
     * Bit 0x1 marks the page, 0x2 the view model and 0x4 a full refresh. The starting -1 is
     * replaced by invalidateAll in init.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LayoutTitleBinding
    private val mboundView01: LinearLayout
    /**
     * The listeners carry source ids 1 and 2 back into _internalCallbackOnClick.
     */
    private val mCallback18: View.OnClickListener?
    private val mCallback19: View.OnClickListener?

    init {
        this.mboundView0 = bindings[2] as LayoutTitleBinding
        setContainedBinding(this.mboundView0)
        mboundView01 = bindings[0] as LinearLayout
        // The tags that mapBindings used to find views are cleared once each view is held in a
        // field.
        mboundView01.tag = null
        rvTemplate.tag = null
        setRootTag(root)
        mCallback18 = ClickListener(this, 1)
        mCallback19 = ClickListener(this, 2)
        // Schedules the first bind with the full-refresh bit set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns 4 rather than OR-ing it in. Bit 0x4 alone is enough for executeBindings
            // to rewire the title and refresh the template list, because its 0x7 mask includes it.
            mDirtyFlags = 4
        }
        // The included title binding is invalidated too, so its own fields are rebound in the same
        // pass.
        mboundView0.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Bindings still count as pending when only the child title binding has work left.
        if (mboundView0.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Always returns false because this binding observes no fields.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 8 is the page and id 19 the view model. Any other id returns false so the
        // caller knows it was not applied.
        if (8 == variableId) {
            setPage(variable as PuzzleFragment?)
        } else if (19 == variableId) {
            setViewModel(variable as PuzzleViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: PuzzleFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // notifyPropertyChanged informs listeners of the binding itself. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: PuzzleViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The lifecycle owner is forwarded so the included title binding observes with the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The bits are copied and cleared in one locked step. A setter that runs during binding
        // then sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = this.mPage
        val viewModel = this.mViewModel
        // Example: setViewModel alone leaves 0x2, which is nonzero under the mask. Both the page
        // listener and the view-model lists are then read again, even though the page did not
        // change.
        val pageOrViewModelDirty = dirtyFlags and 0x7L
        // read page.itemClickListener
        val pageItemClickListener = if (pageOrViewModelDirty != 0L) page?.itemClickListener else null
        // read viewModel.moreData
        val viewModelMoreData = if (pageOrViewModelDirty != 0L) viewModel?.moreData else null
        // read viewModel.templates
        val viewModelTemplates = if (pageOrViewModelDirty != 0L) viewModel?.templates else null
        // This runs only on a full refresh, which happens at init or on a later invalidateAll.
        // Setting the page or view model never rewires the title.
        if (dirtyFlags and 0x4L != 0L) {
            mboundView0.onClickListener = mCallback18
            mboundView0.onRightClickListener = mCallback19
            mboundView0.rightTitle = "保存"
        }
        if (pageOrViewModelDirty != 0L) {
            // The page listener and the view-model values reach the list helper as null when the
            // page or view model is unset.
            ViewUtils.setupTemplateList(
                this.rvTemplate,
                LayoutIds.item_puzzle_template, viewModelTemplates, viewModelMoreData, pageItemClickListener
            )
        }
        // The child title binding is executed right away, so its changes appear in the same pass.
        executeBindingsOn(mboundView0)
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val page = this.mPage
                // A click that arrives before a page is set does nothing.
                if (page != null) {
                    page.goBack()
                }
            }

            2 -> {
                val page = this.mPage
                if (page != null) {
                    val adConfig = AppConfig.adConfig
                    // The result of the ad call is not checked, so rendering and saving continue
                    // straight after it.
                    com.bumptech.glide.AppHelpers.app().adManager().showInterstitialAd(page, "inter_ad_puzzle_save")

                    // 保存拼图结果为 Bitmap
                    val stitchEditorView = (page.binding as FragmentPuzzleBinding).stitchEditorView
                    val state = stitchEditorView.state
                    val resultBitmap: Bitmap?
                    if (state == null || state.cells.isEmpty()) {
                        resultBitmap = null
                    } else {
                        // 计算画布区域
                        val canvasRect = RectF()
                        // The canvas is the union of all cell rects. Example: cells (0,0,100,100)
                        // and (100,0,200,150) give (0,0,200,150).
                        state.cells.forEachIndexed { index, cell ->
                            if (index == 0) canvasRect.set(cell.cellRect)
                            else canvasRect.union(cell.cellRect)
                        }

                        // The size is truncated to an int and kept at least 1, because
                        // createBitmap rejects a zero size. A width of 0.6 becomes 0, then 1.
                        val canvasWidth = canvasRect.width().toInt().coerceAtLeast(1)
                        val canvasHeight = canvasRect.height().toInt().coerceAtLeast(1)

                        // 创建离屏 Bitmap
                        val resultBitmap0 = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(resultBitmap0)

                        // 绘制背景
                        canvas.drawRect(0f, 0f, canvasWidth.toFloat(), canvasHeight.toFloat(), stitchEditorView.backgroundPaint)

                        // 绘制所有图片
                        val sortedImages = state.images.sortedWith(ZIndexComparator(9))
                        for (imageState in sortedImages) {
                            // An image whose cell id matches no cell is skipped.
                            val cellState = com.bumptech.glide.ListHelpers.findCell(state, imageState.cellId) ?: continue
                            val cellRect = RectF(cellState.cellRect)
                            // Moves editor coordinates into bitmap coordinates. With
                            // canvasRect.left at 20, a cell at left 20 lands at 0.
                            cellRect.offset(-canvasRect.left, -canvasRect.top)

                            // Image centers are shifted by the same offset as the cells, so each
                            // image keeps its place inside its cell.
                            val center = imageState.centerX - canvasRect.left
                            val centerY = imageState.centerY - canvasRect.top

                            StitchEditorView.drawImageLayer(
                                canvas,
                                imageState.bitmap,
                                cellRect,
                                center,
                                centerY,
                                imageState.scale
                            )
                        }

                        resultBitmap = resultBitmap0
                    }

                    if (resultBitmap == null) {
                        ToastUtils.show(page, "保存失败")
                    } else {
                        val viewLifecycleOwner = page.getViewLifecycleOwner()
                        // The save runs in the view lifecycle's scope, so it is cancelled if the
                        // fragment's view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            savePuzzleResult(page, resultBitmap)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // The included layouts list is sized to the four binding slots. Parent slot 0 includes
            // layout_title into slot 2.
            sIncludes = ViewDataBinding.IncludedLayouts(4)
            sIncludes.setIncludes(
                0,
                arrayOf("layout_title"),
                intArrayOf(2),
                intArrayOf(LayoutIds.layout_title)
            )
            sViewsWithIds = SparseIntArray()
            // The editor is found by its view id and stored in slot 3.
            sViewsWithIds.put(IdRes.stitchEditorView, 3)
        }
    }
}
