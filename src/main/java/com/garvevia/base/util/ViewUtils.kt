/*
 * Holds the static binding adapters the layouts call: click and visibility setters, plus list
 * setters that all go through bindList. bindList installs one BindingListAdapter per RecyclerView
 * and hands it the list, extra variables and a click callback on every call. The adapter inflates
 * layoutId as a data binding for each row. Before running the bindings at once, it sets item,
 * position, moreData and every Int-keyed moreData entry on the row.
 */
package com.garvevia.base.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.base.ActionCallback
import com.garvevia.base.base.buyvip.BaseBuyVipFragment
import com.garvevia.base.data.bean.ChannelGroups

/** Binding adapters the layouts' bindings call. */
object ViewUtils {
    /**
     * These are the variable ids passed to setVariable for item, moreData and position. A row
     * layout with no variable of that id ignores it, and setVariable then returns false.
     */
    private const val BR_ITEM = 3
    private const val BR_MORE_DATA = 4
    private const val BR_POSITION = 9

    @JvmStatic
    fun setClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    /**
     * Does the same as setClick and setOnClick. A null listener clears the click handler.
     */
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // false gives GONE, not INVISIBLE, so the view takes up no layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibility(visibility: Int, view: View) {
        // Takes a raw visibility constant, with the view as the second argument.
        view.visibility = visibility
    }

    /**
     * Shows items in layoutId: each item binding gets item, position, moreData and every moreData entry
     * as a variable; a tap on an item calls onItemClick.
     */
    @JvmStatic
    fun bindList(recyclerView: RecyclerView, layoutId: Int, items: List<*>?, moreData: Map<*, *>?, onItemClick: ActionCallback?) {
        // An existing layout manager, such as a grid set in XML, is kept. Only a missing one
        // defaults to a vertical list.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        // The adapter is created once and then reused, so it keeps the layoutId of the first call.
        // Later calls only replace the data.
        val adapter = recyclerView.adapter as? BindingListAdapter
            ?: BindingListAdapter(layoutId).also { recyclerView.adapter = it }
        // A null items list shows an empty list.
        adapter.submit(items.orEmpty(), moreData, onItemClick)
    }

    /**
     * Works like bindList. A grid needs its grid layout manager set beforehand, because bindList
     * only adds a linear one.
     */
    @JvmStatic
    fun setupGrid(recyclerView: RecyclerView, layoutId: Int, items: List<*>?, moreData: Map<*, *>?, onItemClick: ActionCallback?) =
        bindList(recyclerView, layoutId, items, moreData, onItemClick)

    @JvmStatic
    fun setupTemplateList(recyclerView: RecyclerView, layoutId: Int, items: List<*>?, moreData: Map<*, *>?, onItemClick: ActionCallback?) =
        bindList(recyclerView, layoutId, items, moreData, onItemClick)

    /** The VIP goods rows: each row gets the goods and the extras (its selectedItem); a tap picks the goods. */
    @JvmStatic
    fun bindGoodsList(recyclerView: RecyclerView, layoutId: Int, goods: List<ChannelGroups>?, extras: Map<*, *>?, page: BaseBuyVipFragment<*, *>?) =
        bindList(recyclerView, layoutId, goods, extras, object : ActionCallback {
            override fun onClick(root: View, v: View, item: Any?, position: Int) {
                // With a null page, taps do nothing. The item is cast to ChannelGroups because
                // every row came from goods.
                page?.viewModel?.onGoodsClick(item as ChannelGroups)
            }
        })

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class BindingListAdapter(private val layoutId: Int) : RecyclerView.Adapter<BindingHolder>() {
        private var items: List<*> = emptyList<Any?>()
        private var moreData: Map<*, *>? = null
        private var onItemClick: ActionCallback? = null

        fun submit(items: List<*>, moreData: Map<*, *>?, onItemClick: ActionCallback?) {
            this.items = items
            this.moreData = moreData
            this.onItemClick = onItemClick
            // Rebinds every row on each submit, with no diffing.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
            // Lets LiveData in row layouts observe through the tree's lifecycle owner. The owner
            // is null if the parent has none.
            binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
            return BindingHolder(binding)
        }

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            val binding = holder.binding
            val item = items[position]
            binding.setVariable(BR_ITEM, item)
            binding.setVariable(BR_POSITION, position)
            binding.setVariable(BR_MORE_DATA, moreData)
            // These entries are set after the fixed variables, so an Int key equal to one of their
            // ids replaces that variable; a key of 3, for example, overwrites item. Non-Int keys
            // are skipped.
            moreData?.forEach { (key, value) -> if (key is Int) binding.setVariable(key, value) }
            // The callback gets the item bound here, but the position is read at tap time. After
            // moves that position is the current one, and for a removed row it is NO_POSITION
            // (-1).
            binding.root.setOnClickListener { v ->
                onItemClick?.onClick(binding.root, v, item, holder.bindingAdapterPosition)
            }
            // Applies the bindings now rather than on the next frame, so the row has its values
            // before it is measured.
            binding.executePendingBindings()
        }
    }
}
