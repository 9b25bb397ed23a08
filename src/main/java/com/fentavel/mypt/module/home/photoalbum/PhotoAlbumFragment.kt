/*
 * Shows the saved works through the layout's bindings to PhotoAlbumViewModel. The manage mode, the
 * groups and the selection each feed their own PhotoAlbumCallback kind. A tap on a work in a
 * nested list reaches itemClickListener through the view model's selectionState entry 6.
 * PhotoAlbumRefreshTask is posted to the list so that it runs after the current layout pass, and
 * updateAlbumLayout sets the list's bottom padding from the manage bar.
 */
package com.fentavel.mypt.module.home.photoalbum

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import com.fentavel.mypt.R
import com.fentavel.mypt.data.db.entity.PhotoBean
import com.fentavel.mypt.databinding.FragmentPhotoAlbumBinding
import com.fentavel.mypt.module.home.photoalbum.picturedetails.PictureDetailsFragment
import com.garvevia.base.base.ActionCallback
import com.garvevia.base.base.FragmentAttachActivity

/** "My works": the saved works grouped by year and day, with a manage mode to select and delete them. */
class PhotoAlbumFragment : Hilt_PhotoAlbumFragment<FragmentPhotoAlbumBinding>() {

    private val albumViewModel: PhotoAlbumViewModel by viewModels()

    /**
     * A tap on a work (moreData key 6 of the nested lists): in manage mode it toggles the work,
     * otherwise it opens the work's details.
     */
    val itemClickListener = object : ActionCallback {
        override fun onClick(root: View, v: View, item: Any?, position: Int) {
            // Anything that is not a PhotoBean, null included, is ignored.
            val photo = item as? PhotoBean ?: return
            val viewModel = viewModel()
            if (viewModel.multipleMode.value == true) {
                val selected = viewModel.selectedPhotos.value.orEmpty()
                // A new list is assigned so that observers see a change; membership uses PhotoBean
                // equality, so one tap adds a work and the next tap removes it.
                viewModel.selectedPhotos.value = if (photo in selected) selected - photo else selected + photo
                viewModel.saveSelection()
            } else {
                val intent = Intent(requireContext(), FragmentAttachActivity::class.java)
                intent.putExtras(bundleOf("fragmentClass" to PictureDetailsFragment::class.java.name, "item" to photo))
                startActivity(intent)
            }
        }
    }

    /** Shown until the album's first data arrives. */
    val loadingView: ContentLoadingProgressBar
        get() = binding.root.findViewById<ContentLoadingProgressBar>(R.id.album_loading)!!

    fun viewModel(): PhotoAlbumViewModel = albumViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel()
        // Stored before the binding gets the view model, so the first bind of the nested lists
        // already carries the tap handler.
        viewModel.selectionState[6] = itemClickListener
        binding.page = this
        binding.viewModel = viewModel
        val modeCallback = PhotoAlbumCallback(this, 0)
        val groupsCallback = PhotoAlbumCallback(this, 1)
        val selectionCallback = PhotoAlbumCallback(this, 2)
        viewModel.multipleMode.observe(viewLifecycleOwner) { modeCallback.invoke(it) }
        viewModel.albumGroups.observe(viewLifecycleOwner) { groupsCallback.invoke(it) }
        viewModel.selectedPhotos.observe(viewLifecycleOwner) { selectionCallback.invoke(it) }
        // Posted so that the task runs after the list's first layout pass.
        binding.rvAlbum.post(PhotoAlbumRefreshTask(this, 0))
    }

    /**
     * The binding rebinds the album list only when the groups change, so a change of mode or
     * selection is pushed into the rows (and their cells) here.
     */
    fun refreshAlbum() {
        binding.rvAlbum.adapter?.notifyDataSetChanged()
        binding.rvAlbum.post(PhotoAlbumRefreshTask(this, 0))
    }

    /** Keeps the last works clear of the manage bar, which lies over the bottom of the list. */
    fun updateAlbumLayout() {
        val rvAlbum = binding.rvAlbum
        val bar = binding.root.findViewById<View>(R.id.album_bottom_bar)!!
        // Example: a visible bar 120 px high gives 120 px of bottom padding, and an invisible or
        // gone bar gives 0; height stays 0 until the bar has been laid out.
        val bottom = if (bar.visibility == View.VISIBLE) bar.height else 0
        rvAlbum.setPadding(rvAlbum.paddingLeft, rvAlbum.paddingTop, rvAlbum.paddingRight, bottom)
    }
}
