/*
 * Shows the photo picker: it binds the page and ViewModel, wires up the selected-photo strip and
 * starts a one-time gallery load. Deletes and drag reorders from SelectedPhotoAdapter reach the
 * ViewModel through SelectActionFunction. The ViewModel's selectedList then flows back into the
 * adapter through another SelectActionFunction, so the adapter never edits the ViewModel's list
 * directly. queryPhotos turns MediaStore image IDs into FileBackup entries that hold content URIs.
 */
package com.fentavel.mypt.module.home.photoselect

import android.content.ContentUris
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import app.callback.CallbackDispatcher
import callbacks.RequestDismissFunction
import com.fentavel.mypt.data.bean.FileBackup
import com.fentavel.mypt.databinding.FragmentPhotoSelectBinding
import com.fentavel.mypt.module.home.HomeItemClickListener
import kotlinx.coroutines.launch
import ui.WindowStyleHelper

class PhotoSelectFragment : Hilt_PhotoSelectFragment<FragmentPhotoSelectBinding>() {

    val viewModel: PhotoSelectViewModel by viewModels()
    var selectEnabled: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WindowStyleHelper.transparentStatusBar(requireActivity())
        WindowStyleHelper.applyStatusBarColor(requireActivity())

        requireBinding().page = this
        requireBinding().vm = viewModel
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again on the next onViewCreated without duplicates.
        viewModel.singleMode.observe(viewLifecycleOwner, Observer(CallbackDispatcher(6, this)::invoke))

        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer(RequestDismissFunction(this)))

        // 绑定列表
        val onDeleteListener = SelectActionFunction(viewModel)
        // Both callbacks wrap the ViewModel, and SelectActionFunction tells them apart by argument
        // type: a single FileBackup means delete and a list means the new order.
        val onReorderListener = SelectActionFunction(viewModel)
        // bottomAdapter must be assigned here, before the touch helper and the selectedList
        // observer below capture it.
        bottomAdapter = SelectedPhotoAdapter(
            onDelete = onDeleteListener,
            onOrderChanged = onReorderListener
        )
        val recyclerView = requireBinding().recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        recyclerView.adapter = bottomAdapter

        // 绑定拖动列表排序
        ItemTouchHelper(ReorderTouchCallback(bottomAdapter)).attachToRecyclerView(recyclerView)

        // 1. 列表的点击事件代理
        requireBinding().onItemClick = HomeItemClickListener(this, 2)

        // 2. 加载“已选”列表
        val selectedListObserver = SelectActionFunction(bottomAdapter)
        viewModel.selectedList.observe(viewLifecycleOwner, Observer(selectedListObserver))

        // 3. 加载相册列表
        val photoList = viewModel.photoList.value
        // The ViewModel outlives the view, so a recreated view reuses a list that is already
        // loaded and the query runs only when the list is null or empty.
        if (photoList.isNullOrEmpty()) {
            // 启动协程加载相册
            lifecycleScope.launch(block = PhotoLoadLauncher(this@PhotoSelectFragment))
        }
    }

    lateinit var bottomAdapter: SelectedPhotoAdapter

    companion object {
        /**
         * requireContext throws IllegalStateException if the fragment is detached, and
         * LoadPhotosCoroutine reports that as the error flag; the blocking query runs on the
         * calling thread.
         */
        @JvmStatic
        fun queryPhotos(fragment: PhotoSelectFragment): ArrayList<FileBackup> {
            // Stays empty when the resolver returns a null cursor.
            val photoFiles = ArrayList<FileBackup>()

            // 1. 指定要查询的字段 (只查 ID)
            val projection = arrayOf(
                MediaStore.Images.Media._ID
            )

            // 2. 选择查外部存储的图片
            val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            // 3. 排序方式：按添加时间 降序 (最新的在前面)
            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

            // 4. 执行查询 (使用 ContentResolver)
            val cursor = fragment.requireContext().contentResolver.query(
                queryUri,
                projection,
                null,
                null,
                sortOrder
            )

            // 5. 遍历结果
            cursor?.use {
                // Throws IllegalArgumentException if the cursor lacks _ID, and the surrounding use
                // block still closes the cursor.
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)

                while (it.moveToNext()) {
                    // 获取 ID
                    val id = it.getLong(idColumn)

                    // 构造 Content Uri (例如 content://media/external/images/media/100)
                    val contentUri = ContentUris.withAppendedId(queryUri, id)

                    // 转为字符串路径
                    val uriString = contentUri.toString()

                    // The order follows the DATE_ADDED DESC sort, so index 0 is the newest image.
                    photoFiles.add(FileBackup(uriString))
                }
            }

            return photoFiles
        }
    }

}
