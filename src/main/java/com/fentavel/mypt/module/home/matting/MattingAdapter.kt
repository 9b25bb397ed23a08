/*
 * Shows one cell per BackgroundImage, bound into item_maitting_image, and passes a tap to the
 * callback given at construction; submitList replaces the whole list.
 */
package com.fentavel.mypt.module.home.matting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.data.bean.BackgroundImage
import com.fentavel.mypt.databinding.ItemMaittingImageBinding

/** The background grid of the cut-out screen (item_maitting_image); a tap passes the background on. */
class MattingAdapter(
    private val onItemClick: (BackgroundImage) -> Unit
) : RecyclerView.Adapter<MattingAdapter.Holder>() {
    private var items: List<BackgroundImage> = emptyList()

    class Holder(val binding: ItemMaittingImageBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<BackgroundImage>?) {
        // A null list clears the grid rather than keeping the old items; notifyDataSetChanged then
        // rebinds every cell, since no diff is computed.
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemMaittingImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.item = item
        holder.binding.executePendingBindings()
        // The listener captures the item bound at this moment; a rebind after submitList replaces
        // it with the new item.
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }
}
