/*
 * Holds an item's data binding so the adapter can reach its views and variables.
 */
package com.fentavel.mypt.module.material

import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.databinding.ItemMaterialBgBinding

class MaterialBgViewHolder(val binding: ItemMaterialBgBinding) :
    RecyclerView.ViewHolder(binding.root)
