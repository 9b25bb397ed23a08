/*
 * Shows the KouTu screen. Once the view exists, it gives the data binding this fragment and its
 * view model, so layout expressions can reach clickHandler and the image list.
 */
package com.fentavel.mypt.module.koutu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fentavel.mypt.databinding.FragmentKouTuBinding
import com.fentavel.mypt.module.home.HomeItemClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KouTuFragment : Hilt_KouTuFragment<FragmentKouTuBinding>() {
    private val viewModel: KouTuViewModel by viewModels()
    /**
     * Built with this fragment and the value 4 when the fragment is constructed, so it exists
     * before any binding reads it.
     */
    val clickHandler: HomeItemClickListener = HomeItemClickListener(this, 4)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().page = this
        requireBinding().viewModel = viewModel
    }
}
