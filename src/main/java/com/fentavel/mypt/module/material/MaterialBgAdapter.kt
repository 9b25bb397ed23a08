/*
 * Shows a list of integer background resource ids in a staggered grid, binding each id and its VIP
 * flag into an item layout. setList replaces the whole list and redraws every row, and a tap on a
 * row passes that row's id to onItemClick. Image heights cycle through a fixed table by position,
 * so neighbouring rows differ in height.
 */
package com.fentavel.mypt.module.material

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentavel.mypt.data.bean.BgSource
import com.fentavel.mypt.databinding.ItemMaterialBgBinding
import util.dp

class MaterialBgAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Picked by position modulo size: position 7 gives 7 % 6 = 1, so a height of 250 before
         * conversion with dp.
         */
        private val itemHeights = intArrayOf(204, 250, 228, 276, 238, 218)
    }

    var onItemClick: ((Any?) -> Unit)? = null

    private val items = mutableListOf<Int>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemMaterialBgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MaterialBgViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MaterialBgViewHolder
        val resId = items[position]
        // Read once at bind time, so a listener set later reaches a row only after that row is
        // bound again.
        val onClick = onItemClick
        viewHolder.binding.apply {
            this.resId = resId
            this.vipVisible = BgSource.isVipMaterial(resId)
            viewHolder.binding.ivMaterial.apply {
                val param = layoutParams
                param.height = itemHeights[position % itemHeights.size].dp
                layoutParams = param
            }
            root.setOnClickListener {
                onClick?.invoke(resId)
            }
            executePendingBindings()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("UNCHECKED_CAST")
    fun setList(list: List<*>) {
        // The cast is unchecked, so a non-Int element fails only when its row is bound.
        items.run { clear(); addAll(list as List<Int>) }
        notifyDataSetChanged()
    }

}
