/*
 * Shows a flat list of PhotoBean items, binding each row through ItemAlbumSunBinding with the
 * adapter's shared selectList and isMultiple values. updateData replaces all three at once and
 * redraws every row. setCallback redraws rows only when a different callback object is given. One
 * AlbumTouchListener per adapter is added to the RecyclerView on attach and removed on detach, and
 * each bind turns off clicks on the row's views.
 */
package com.fentavel.mypt.module.home.photoalbum

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.base.ActionCallback
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.databinding.ItemAlbumSunBinding

class AlbumAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal val items = mutableListOf<PhotoBean>()
    internal var callback: ActionCallback? = null
    private val touchListener = AlbumTouchListener(this)

    var selectList: List<PhotoBean> = emptyList()
    var isMultiple = false

    fun setCallback(callback: ActionCallback?) {
        // Compared by reference, so passing the same callback object again causes no redraw.
        if (this.callback !== callback) {
            this.callback = callback
            if (items.isNotEmpty()) {
                notifyItemRangeChanged(0, items.size)
            }
        }
    }

    fun updateData(items: List<PhotoBean>?, selectList: List<PhotoBean>, isMultiple: Boolean) {
        this.items.clear()
        // A null list is treated as empty.
        this.items.addAll(items ?: emptyList())
        this.selectList = selectList
        this.isMultiple = isMultiple
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.isNestedScrollingEnabled = false
        // Paired with the removal in onDetachedFromRecyclerView, so the listener does not stay
        // registered after detach.
        recyclerView.addOnItemTouchListener(touchListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnItemTouchListener(touchListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAlbumSunBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AlbumViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AlbumViewHolder.
        with((holder as AlbumViewHolder).binding) {
            item = items[position]
            selectList = holder.adapter.selectList
            isMultiple = holder.adapter.isMultiple
            executePendingBindings()

            root.isClickable = false
            ivAlbum.isClickable = false
            tvSelect.isClickable = false

            // Cleared on every bind so a recycled holder keeps no listener from an earlier row.
            root.setOnClickListener(null)
            ivAlbum.setOnClickListener(null)
            tvSelect.setOnClickListener(null)
        }
    }
}
