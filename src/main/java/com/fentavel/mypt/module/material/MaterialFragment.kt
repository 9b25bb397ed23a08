/*
 * Hosts a two-column staggered grid fed by the view model's bgList. Each value posted to bgList
 * reaches the adapter through a MaterialFragmentAction with action 1. Item taps go through one
 * with action 0. selectTab turns a tab index into a list and writes it to bgList, and the observer
 * then passes it on to the grid.
 */
package com.fentavel.mypt.module.material

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fentavel.mypt.data.bean.BgSource
import com.fentavel.mypt.databinding.FragmentMaterialBinding
import observer.LiveDataObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaterialFragment : Hilt_MaterialFragment<FragmentMaterialBinding>() {

    private val viewModel by viewModels<MaterialViewModel>()
    val adapter = MaterialBgAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            page = this@MaterialFragment
            viewModel = this@MaterialFragment.viewModel
            rvMaterial.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvMaterial.adapter = adapter
            adapter.onItemClick = MaterialFragmentAction(this@MaterialFragment, 0)
            // Tied to viewLifecycleOwner, so the subscription ends with the view, and a new view
            // gets the latest list again.
            this@MaterialFragment.viewModel.bgList.observe(
                viewLifecycleOwner,
                LiveDataObserver(MaterialFragmentAction(this@MaterialFragment, 1))
            )
        }
    }

    fun selectTab(index: Int) {
        // Reselecting the current tab does nothing, so the shown list is not replaced.
        if (viewModel.selectedTab.value != index) {
            viewModel.selectedTab.value = index
            val list =
                when (index) {
                    0 -> viewModel.hotList
                    1 -> viewModel.newList
                    else ->
                        BgSource.mHomeData.getOrNull(index - MaterialViewModel.FIX_TABS_COUNT)
                            ?.bgList ?: listOf()
                }
            viewModel.bgList.value = list
        }
    }

}
