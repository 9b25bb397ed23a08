/*
 * Hosts the collage editor. The layout binds this page and its view model, and every new
 * StitchState from the view model goes to the editor view, so a template change or the photos
 * finishing loading redraws the cells.
 */
package com.fentavel.mypt.module.home.puzzle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fentavel.mypt.databinding.FragmentPuzzleBinding
import com.fentavel.mypt.module.home.HomeItemClickListener
import com.garvevia.base.base.ActionCallback

/** The puzzle (collage) screen: pick a template, arrange the photos in its cells, save. */
class PuzzleFragment : Hilt_PuzzleFragment<FragmentPuzzleBinding>() {

    val viewModel: PuzzleViewModel by viewModels()

    /** A tap on a template selects it. */
    val itemClickListener: ActionCallback = HomeItemClickListener(this, 3)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Observed with the view lifecycle, so a rebuilt view gets the latest state again.
        viewModel.stitchState.observe(viewLifecycleOwner) { binding.stitchEditorView.state = it }
    }
}
