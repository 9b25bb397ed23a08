/*
 * Adapter for the selected-photo strip: items is one mutable list shared in place with
 * ReorderTouchCallback and SelectActionFunction, and orderChanged stays true while a drag is in
 * progress.
 */
package com.fentavel.mypt.module.home.photoselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.data.bean.FileBackup
import com.fentavel.mypt.databinding.ItemPhotoSelectBinding

class SelectedPhotoAdapter(
    val onDelete: (FileBackup) -> Unit,       // 删除回调
    val onOrderChanged: (List<FileBackup>) -> Unit // 排序变化回调
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<FileBackup> = arrayListOf()
    var orderChanged = false

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PhotoSelectViewHolder).apply {
            // Reads through the holder's adapter, which onCreateViewHolder sets to this adapter.
            val data = adapter.items[position]

            // 绑定数据
            binding.item = data
            // 绑定点击事件
            binding.ivDelete.setOnClickListener {
                // 触发删除
                adapter.onDelete.invoke(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPhotoSelectBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PhotoSelectViewHolder(this, binding)
    }

}
