/*
 * Holds an item binding plus the adapter that created it, whose items onBindViewHolder reads.
 */
package com.fentavel.mypt.module.home.photoselect

import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.databinding.ItemPhotoSelectBinding

class PhotoSelectViewHolder(
    val adapter: SelectedPhotoAdapter,
    val binding: ItemPhotoSelectBinding
) : RecyclerView.ViewHolder(binding.root)
