/*
 * Sets up the material edit screen. It binds the fragment and view model into the layout and
 * attaches ThumbAdapter to a horizontal thumbnail list. It then observes viewModel.selectedId
 * through a MaterialSelectionHandler and gives collageView a MaterialEditActions listener for
 * blank clicks.
 */
package com.fentavel.mypt.module.material.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentavel.mypt.base.BaseFragment
import com.fentavel.mypt.databinding.FragmentMaterialEditBinding
import dagger.hilt.android.AndroidEntryPoint
import observer.LiveDataObserver

@AndroidEntryPoint
class MaterialEditFragment : BaseFragment<FragmentMaterialEditBinding>() {

    /**
     * The fragment-scoped view model is created on first access through viewModel, which is not
     * until onViewCreated.
     */
    val viewModelLazy = viewModels<MaterialEditViewModel>()
    val viewModel: MaterialEditViewModel get() = viewModelLazy.value
    var touchX = 0f
    var touchY = 0f
    val thumbAdapter = ThumbAdapter(MaterialSelectionHandler(this, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setPage(this)
        binding.setViewModel(viewModel)
        binding.rvMaterialThumb.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvMaterialThumb.adapter = thumbAdapter
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself remains.
        viewModel.selectedId.observe(viewLifecycleOwner, LiveDataObserver(MaterialSelectionHandler(this, 1)))
        binding.collageView.setOnBlankClickListener(MaterialEditActions(this, 0))
    }
}
