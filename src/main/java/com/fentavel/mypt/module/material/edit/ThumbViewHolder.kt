/*
 * Holds one inflated thumbnail binding, whose root becomes the item view, plus the click handler
 * that ThumbAdapter passes in.
 */
package com.fentavel.mypt.module.material.edit

import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.databinding.ItemMaterialEditThumbBinding

class ThumbViewHolder(val binding: ItemMaterialEditThumbBinding, @JvmField val onItemClick: MaterialSelectionHandler) :
    RecyclerView.ViewHolder(binding.root)
