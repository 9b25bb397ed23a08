/*
 * Binds the picture-details layout to a PictureDetailsViewModel and a PictureDetailsFragment page.
 * The image view shows the image string of the photo LiveData, and three clickable views send
 * back, save and permission-request actions to the page. Setters and the photo LiveData callback
 * OR bits into mDirtyFlags and ask for a rebind; executeBindings swaps the flags for zero under a
 * lock and updates only the affected views. Clicks resolve mPage when they occur, so a page set
 * after binding is used without any view update.
 */
package com.fentavel.mypt.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import callback.ClickCallback
import callback.ClickListener
import com.garvevia.base.util.AccountUtils
import com.garvevia.base.util.ViewUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsAction
import com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsFragment
import com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsViewModel
import permission.PermissionUtil

open class FragmentPictureDetailsBindingImpl : FragmentPictureDetailsBinding, ClickCallback {

    @Nullable
    private val mCallback16: View.OnClickListener?

    @Nullable
    private val mCallback17: View.OnClickListener?

    @Nullable
    private val mCallback15: View.OnClickListener?
    private var mDirtyFlags: Long = -1L
    @NonNull
    private val mboundView0: FrameLayout

    @NonNull
    private val mboundView1: TextView

    @NonNull
    private val mboundView2: ImageView

    @NonNull
    private val mboundView3: QMUIRoundButton

    @NonNull
    private val mboundView4: QMUIRoundButton

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent, view, 5, sIncludes, sViewsWithIds))

    /**
     * Maps 5 views; the 1 given to super is the single LiveData slot, used for the photo.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 1
            ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as QMUIRoundButton
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as QMUIRoundButton
        this.mboundView4.tag = null
        setRootTag(view)
        // listeners
        this.mCallback16 = ClickListener(this, 2)
        this.mCallback17 = ClickListener(this, 3)
        this.mCallback15 = ClickListener(this, 1)
        invalidateAll()
    }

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

                if (fragmentVMCallback != null) {
                    // Saving runs directly when the account is logged in or bound; otherwise
                    // requireLogin receives an action built for the page with code 0.
                    if (AccountUtils.isLoggedIn() || AccountUtils.isBound()) {
                        fragmentVMCallback.saveToAlbum()
                    } else {
                        AccountUtils.requireLogin(PictureDetailsAction(fragmentVMCallback, 0))
                    }
                }
            }
            3 -> {
                val fragmentVMCallback = mPage

                if (fragmentVMCallback != null) {
                    // Three actions for the same page, with codes 1, 2 and 3, go to
                    // PermissionUtil.request together with the page's activity. requireActivity
                    // throws if the fragment is not attached.
                    PermissionUtil.request(fragmentVMCallback.requireActivity(),
                        PictureDetailsAction(fragmentVMCallback, 1),
                        PictureDetailsAction(fragmentVMCallback, 2),
                        PictureDetailsAction(fragmentVMCallback, 3))
                }
            }
        }
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Taking and zeroing the flags in one locked step keeps a concurrent change from being
        // cleared without a pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val vm: PictureDetailsViewModel? = this.mViewModel
        var viewModelPhotoImage: String? = null

        // 0xd is full invalidate, view model or photo value. The page bit 0x2 is left out because
        // no view depends on mPage.
        if ((dirtyFlags and 0xdL) != 0L) {
            val viewModel_photo = vm?.photo
            // Slot 0 is re-pointed to the current model's photo LiveData, so its later values
            // arrive through onChangeViewModelItem.
            updateLiveDataRegistration(0, viewModel_photo)

            // A null model, photo or image each give a null string, which is still passed to
            // loadImage.
            viewModelPhotoImage = viewModel_photo?.value?.image
        }

        if ((dirtyFlags and 0x8L) != 0L) {
            ViewUtils.setOnClick(mboundView1, mCallback15)
            ViewUtils.setOnClick(mboundView3, mCallback16)
            ViewUtils.setOnClick(mboundView4, mCallback17)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            com.bumptech.glide.ViewHelpers.loadImage(mboundView2, viewModelPhotoImage, null)
        }
    }

    /**
     * There are no included bindings here, so only this binding's flags count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Setting exactly 0x8 falls under both masks, so the next pass attaches the listeners and
     * reloads the image.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Only slot 0 is observed; any other slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelItem(`object` as MutableLiveData<PhotoBean?>?, fieldId)
        }
        return false
    }

    /**
     * A value change (fieldId 0) marks 0x1, which reloads only the image.
     */
    private fun onChangeViewModelItem(viewModelItem: MutableLiveData<PhotoBean?>?, fieldId: Int): Boolean {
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

    override fun setPage(Page: PictureDetailsFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * Unknown ids return false and leave both variables unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            setPage(variable as PictureDetailsFragment?)
        } else if (19 == variableId) {
            setViewModel(variable as PictureDetailsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks 0x4, which is part of 0xd, so the photo slot is re-registered against the new model
     * and the image is reloaded.
     */
    override fun setViewModel(ViewModel: PictureDetailsViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }
    companion object {
        /**
         * Both are null: this layout includes no other layouts and names no views by id for
         * mapping.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
