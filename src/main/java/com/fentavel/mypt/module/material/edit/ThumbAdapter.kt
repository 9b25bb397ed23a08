/*
 * Shows each Int in items as a thumbnail row and marks the row whose id equals selectedResId. Rows
 * are inflated with the adapter's handler passed to ThumbViewHolder, and each bind sets a click
 * listener carrying that row's holder and id. items and selectedResId are plain fields, so changes
 * show only after the caller notifies the adapter.
 */
package com.fentavel.mypt.module.material.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.databinding.ItemMaterialEditThumbBinding
import com.fentavel.mypt.module.material.MaterialClickListener

class ThumbAdapter(val onClick: MaterialSelectionHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedResId: Int? = null
    val items = mutableListOf<Int>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ThumbViewHolder).binding.apply {
            val id = items[position]
            setResId(id)
            // A null selection leaves every row unselected.
            setSelected(selectedResId == id)
            // The listener is rebuilt on every bind, so a recycled holder always carries its
            // current id.
            root.setOnClickListener(MaterialClickListener(holder, id, 1))
            // Applies the binding at once, so a recycled row does not briefly show its previous id
            // or selection.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMaterialEditThumbBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThumbViewHolder(binding, onClick)
    }
}
