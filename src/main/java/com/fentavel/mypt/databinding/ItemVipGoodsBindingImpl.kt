/*
 * Binds one VIP purchase option from a ChannelGroups item. It sets the name, the bottom text, the
 * original and actual prices, and a tag label whose visibility follows upper_text, and it marks
 * the row selected when a shared LiveData holds this exact item. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags (0x1 selectedItem, 0x2 item, 0x4 everything) and request a
 * rebind. executeBindings takes and clears the bits, reads item fields only when the item or
 * everything changed, and recomputes selection on any change.
 */
package com.fentavel.mypt.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ReactiveGuide
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.util.ViewUtils
import java.math.BigDecimal
import java.text.NumberFormat
import app.di.IdRes

class ItemVipGoodsBindingImpl : ItemVipGoodsBinding {

    companion object {

        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(IdRes.item_price_unit, 7)
            put(IdRes.guide_line, 8)
        }
    }

    // views
    private val mboundView0: ConstraintLayout
    private val mboundView1: ConstraintLayout
    private val mboundView3: TextView

    private var mDirtyFlags: Long = -1

    constructor(
        bindingComponent: DataBindingComponent?,
        @NonNull root: View
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * The 1 is the number of observed fields; slot 0 is the selectedItem LiveData.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 1
        , (bindings[8] as ReactiveGuide)
        , (bindings[5] as TextView)
        , (bindings[4] as TextView)
        , (bindings[2] as TextView)
        , (bindings[7] as TextView)
        , (bindings[6] as TextView)
    ) {
        this.mDirtyFlags = -1

        this.itemBottom.setTag(null)
        this.itemOriginal.setTag(null)
        this.itemPrice.setTag(null)
        this.itemTag.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ConstraintLayout
        this.mboundView1.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)

        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x4 is in both masks used in executeBindings (7
            // and 6), so it forces a full pass.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot 0 is the LiveData registered in setSelectedItem; changes reported for any other
        // slot are ignored.
        return when (localFieldId) {
            0 -> onChangeSelectedItem(`object` as LiveData<ChannelGroups>?, fieldId)
            else -> false
        }
    }
    private fun onChangeSelectedItem(SelectedItem: LiveData<ChannelGroups>?, fieldId: Int): Boolean {
        when (fieldId) {
            // Marking 0x1 and returning true makes the base binding schedule a rebind, which then
            // refreshes only the selected state.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 3 routes to setItem and id 16 to setSelectedItem; any other id returns false.
        if (3 == variableId) {
            setItem(variable as ChannelGroups?)
        }
        else if (16 == variableId) {
            setSelectedItem(variable as LiveData<ChannelGroups>?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: ChannelGroups?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }
    override fun setSelectedItem(SelectedItem: LiveData<ChannelGroups>?) {
        // Moves the observer from the previous LiveData to this one, or drops it for null;
        // LiveData updates arrive only once the binding has a lifecycle owner.
        updateLiveDataRegistration(0, SelectedItem)

        this.mSelectedItem = SelectedItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val dirtyFlagsCopy = mDirtyFlags
            mDirtyFlags = 0L
            dirtyFlagsCopy
        }
        // localize variables for thread safety
        // item
        val item = mItem
        // selectedItem
        val SelectedItem = mSelectedItem

        var priceStylePaintFlagMItem: Int = 0
        var priceStylePaintFlagMItemLowerText: String? = null
        var priceStylePaintFlagMItemActualPrice: BigDecimal? = null
        var priceStylePaintFlagMItemUpperText: String? = null
        var itemOriginalSSMItemOriginalPrice: BigDecimal? = null
        var itemOriginal: String? = null
        var itemOriginalSSMItemOriginalPrice2: String? = null
        var itemOriginalAndroidxDatabindingViewDataBindingSafeUnboxPriceStylePaintFlagMItem: Int = 0
        // The selection check compares by identity (===), so an equal but distinct ChannelGroups
        // instance held in the LiveData does not mark this row selected.
        var selectedItemEquals = false

        // Mask 7 covers any change; the nested mask 6 limits the item reads to a change of item or
        // a full rebind.
        if ((dirtyFlags and 0x7L) != 0L) {

            if ((dirtyFlags and 0x6L) != 0L) {

                // With a null item, the texts stay null and the paint flag value stays 0.
                if (item != null) {
                    // read item.lower_text
                    priceStylePaintFlagMItemLowerText = item.lower_text
                    // read item.actual_price
                    priceStylePaintFlagMItemActualPrice = item.actual_price
                    // read item.priceStylePaintFlag()
                    priceStylePaintFlagMItem = item.priceStylePaintFlag()
                    // read item.upper_text
                    priceStylePaintFlagMItemUpperText = item.upper_text
                    // read item.original_price
                    itemOriginalSSMItemOriginalPrice = item.original_price
                    // read item.group_name
                    itemOriginal = item.group_name
                }

                // read TextUtils.isEmpty(item.upper_text)
                val priceStylePaintFlagMItemGetUpperTextIsEmpty = TextUtils.isEmpty(priceStylePaintFlagMItemUpperText)
                // read "￥" + item.original_price
                itemOriginalSSMItemOriginalPrice2 = "\uFFE5" + itemOriginalSSMItemOriginalPrice

                // TextUtils.isEmpty treats null and "" alike, and either one makes the tag
                // INVISIBLE, which, unlike GONE, keeps the tag's space in the layout.
                if (priceStylePaintFlagMItemGetUpperTextIsEmpty) {
                    // Bits 0x8 and 0x10 record the branch in this local copy only and are not read
                    // afterwards.
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }

                // read TextUtils.isEmpty(item.upper_text) ? View.INVISIBLE : View.VISIBLE
                itemOriginalAndroidxDatabindingViewDataBindingSafeUnboxPriceStylePaintFlagMItem =
                    if (priceStylePaintFlagMItemGetUpperTextIsEmpty) View.INVISIBLE else View.VISIBLE
            }

            // selectedItem.getValue() == item
            selectedItemEquals = (SelectedItem?.value === item)
        }

        // Texts and paint flags are rewritten only under mask 6, so a selection change alone (0x1)
        // touches nothing here.
        if ((dirtyFlags and 0x6L) != 0L) {

            TextViewBindingAdapter.setText(this.itemBottom, priceStylePaintFlagMItemLowerText)
            TextViewBindingAdapter.setText(this.itemOriginal, itemOriginalSSMItemOriginalPrice2)
            // The whole paint flags value is replaced by priceStylePaintFlag() rather than ORed
            // into the view's existing flags.
            this.itemOriginal.paintFlags = priceStylePaintFlagMItem
            this.itemPrice.run {
                if (priceStylePaintFlagMItemActualPrice != null) {
                    // Formatted with the default locale's NumberFormat: in an English locale,
                    // 1234.5 shows as "1,234.5", and values with more than three decimals are
                    // rounded, so 12.3456 becomes "12.346".
                    TextViewBindingAdapter.setText(this, NumberFormat.getInstance().format(priceStylePaintFlagMItemActualPrice))
                } else {
                    val itemOriginalAndroidxDatabindingViewDataBindingSafeUnboxItemActualPrice = priceStylePaintFlagMItemActualPrice?.toString()
                    TextViewBindingAdapter.setText(this, itemOriginalAndroidxDatabindingViewDataBindingSafeUnboxItemActualPrice ?: "")
                }
                // If itemPrice is an EditText, the cursor is moved to the end of the new text.
                if (this is EditText)
                    setSelection(length())
            }
            TextViewBindingAdapter.setText(this.itemTag, priceStylePaintFlagMItemUpperText)
            ViewUtils.setVisibility(itemOriginalAndroidxDatabindingViewDataBindingSafeUnboxPriceStylePaintFlagMItem, this.itemTag)
            TextViewBindingAdapter.setText(this.mboundView3, itemOriginal)
        }

        // Selection is refreshed on every pass, so a LiveData change flagged by
        // onChangeSelectedItem reaches this line.
        if ((dirtyFlags and 0x7L) != 0L) {
            mboundView1.setSelected(selectedItemEquals)
        }
    }
}
