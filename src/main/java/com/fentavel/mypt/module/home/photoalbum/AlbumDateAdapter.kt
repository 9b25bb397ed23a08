/*
 * Binds each day group into an item_date row together with the one shared moreData map, so every
 * row gets the same extra variables.
 */
package com.fentavel.mypt.module.home.photoalbum

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.databinding.ItemDateBinding
import com.garvevia.base.base.ActionCallback

/** The days of one year group (item_date rows); each row gets its day and the album's moreData. */
class AlbumDateAdapter : RecyclerView.Adapter<AlbumDateAdapter.DateViewHolder>() {
    /**
     * Assign it before the rows bind; a later change reaches rows already on screen only after the
     * caller notifies.
     */
    var moreData: Map<Int, Any?>? = null
    var callback: ActionCallback = com.bumptech.glide.PermissionHelpers.EMPTY_CALLBACK
    /**
     * Filled by the caller, which also has to notify, since the adapter never notifies on its own.
     */
    val items = mutableListOf<DateGroup>()

    class DateViewHolder(val binding: ItemDateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder =
        DateViewHolder(ItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.binding.item = items[position]
        holder.binding.moreData = moreData
        holder.binding.executePendingBindings()
    }
}
