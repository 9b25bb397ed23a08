package com.fentavel.mypt.module.home.photoalbum

import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.databinding.ItemAlbumSunBinding

/** One work's cell in a day's grid. */
class AlbumViewHolder(val adapter: AlbumAdapter, val binding: ItemAlbumSunBinding) : RecyclerView.ViewHolder(binding.root)
