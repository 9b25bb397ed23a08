/*
 * Hosts the long-image screen. The layout binds this page and its view model, and two result
 * handlers receive each new preview bitmap and each new message text, observed with the view
 * lifecycle.
 */
package com.fentavel.mypt.module.home.stitchimages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.fentavel.mypt.databinding.FragmentStitchImagesBinding

/** The long-image screen: join the photos side by side or top to bottom, preview, save. */
class StitchImagesFragment : Hilt_StitchImagesFragment<FragmentStitchImagesBinding>() {

    val viewModel: StitchImagesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        val showPreview = StitchImagesResultHandler(this, 0)
        val showMessage = StitchImagesResultHandler(this, 1)
        // The lambdas pass each emitted value to the handler's invoke.
        viewModel.preview.observe(viewLifecycleOwner, Observer { showPreview.invoke(it) })
        viewModel.message.observe(viewLifecycleOwner, Observer { showMessage.invoke(it) })
    }
}
