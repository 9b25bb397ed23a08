/*
 * Connects the cut-out screen's views to MattingViewModel. The editor's source image follows
 * background, a decoded cutout goes into the editor as its only image, the grid follows images,
 * and a service error shows once as a toast. editor exists only between onViewCreated and
 * onDestroyView, so code that runs later, such as the save step, has to read it as nullable. Taps
 * on backgrounds go through selectBackground, which may send the user to sign in or to buy VIP
 * first.
 */
package com.fentavel.mypt.module.home.matting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import adapter.ImageBindingAdapter
import app.callback.CallbackDispatcher
import com.garvevia.base.base.BasePage
import com.garvevia.base.util.AccountUtils
import com.fentavel.mypt.data.bean.BackgroundImage
import com.fentavel.mypt.databinding.FragmentMattingBinding
import com.fentavel.mypt.module.home.HomeItemClickListener
import com.fentavel.mypt.module.mine.vip.BuyVipActivity
import dagger.hilt.android.AndroidEntryPoint
import ja.burhanrashid52.photoeditor.PhotoEditor
import toast.ToastUtils

/**
 * The cut-out screen, opened by com.bumptech.glide.AppHelpers.openMatting with the photo and the background: the
 * photo's cut-out lies over the background in the editor, the background can be changed from the
 * categories below, and 保存 stores the picture in the album.
 */
@AndroidEntryPoint
class MattingFragment : Hilt_MattingFragment<FragmentMattingBinding>(), BasePage {
    val viewModel: MattingViewModel by viewModels()

    /** Taps on the category tabs. */
    val itemClickListener: HomeItemClickListener = HomeItemClickListener(this, 1)

    /** The editor over binding().photoEditor, while the view exists. */
    var editor: PhotoEditor? = null
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().page = this
        binding().viewModel = viewModel

        // The method reference is the adapter's tap callback, so every tap on the grid passes
        // through the VIP check.
        val adapter = MattingAdapter(::selectBackground)
        binding().rvImage.adapter = adapter
        viewModel.images.observe(viewLifecycleOwner) { CallbackDispatcher(4, adapter).invoke(it) }

        val photoEditorView = binding().photoEditor
        val photoEditor = PhotoEditor.Builder(requireContext(), photoEditorView).build()
        editor = photoEditor
        viewModel.background.observe(viewLifecycleOwner) {
            ImageBindingAdapter.loadImage(photoEditorView.source, it)
        }
        viewModel.cutout.observe(viewLifecycleOwner) { cutout ->
            if (cutout != null) {
                // Clearing first means a repeated cutout value replaces the image instead of
                // stacking a second copy over it.
                photoEditor.clearAllViews()
                photoEditor.addImage(cutout)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                ToastUtils.show(this, message)
                // Clearing the message after the toast stops a recreated view, whose new observer
                // gets the latest value, from showing the same error again.
                viewModel.error.value = null
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before the view is torn down, so a save still running sees null instead of an
        // editor over a dead view.
        editor = null
        super.onDestroyView()
    }

    /** A VIP background needs VIP (or a membership); without it the user is led to buy VIP. */
    fun selectBackground(bg: BackgroundImage) {
        // Example: a background whose isVip is false is applied at once for anyone; one whose
        // isVip is true is applied at once only for a VIP or member, and any other user goes
        // through requireLogin first.
        if (!AccountUtils.isVip() && !AccountUtils.isMember() && bg.isVip) {
            AccountUtils.requireLogin {
                // The VIP badges follow the signed-in user; a VIP or member user needs no purchase.
                binding().rvImage.adapter?.notifyDataSetChanged()
                if (AccountUtils.isVip() || AccountUtils.isMember()) {
                    viewModel.background.value = bg.imageSelected
                } else {
                    startActivity(Intent(requireActivity(), BuyVipActivity::class.java))
                }
            }
        } else {
            viewModel.background.value = bg.imageSelected
        }
    }

    override fun back() = goBack()

    companion object {
        // Argument keys; MattingViewModel reads both through its SavedStateHandle, which the
        // fragment's arguments fill.
        const val ARG_PHOTO_PATH = "photoPath"
        const val ARG_BG_PATH = "bgPath"
    }
}
