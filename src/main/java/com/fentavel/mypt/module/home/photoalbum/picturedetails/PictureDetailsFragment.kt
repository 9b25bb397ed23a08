/*
 * Shows one photo from the view model and lets the user save or share it. saveToAlbum copies the
 * photo's file into MediaStore under Pictures/<app label>. The row stays hidden as pending until
 * the bytes are written, then the method shows a toast and goes back on success. share hands the
 * path to ShareHelper with a mode-0 DetailsCallback, so error strings appear as toasts.
 */
package com.fentavel.mypt.module.home.photoalbum.picturedetails

import android.content.ContentValues
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.viewModels
import com.fentavel.mypt.databinding.FragmentPictureDetailsBinding
import com.fentavel.mypt.util.ShareType
import dagger.hilt.android.AndroidEntryPoint
import share.ShareHelper
import toast.ToastUtils
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

@AndroidEntryPoint
class PictureDetailsFragment : Hilt_PictureDetailsFragment<FragmentPictureDetailsBinding>() {

    /**
     * Scoped to this fragment. Its photo is read from saved-state key "item", which viewModels()
     * fills from the fragment's arguments.
     */
    val viewModel: PictureDetailsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets binding expressions in the layout reach this fragment's public methods.
        binding.page = this
        binding.viewModel = viewModel
    }

    fun saveToAlbum() {
        // When no photo is set, nothing happens and no toast is shown.
        viewModel.photo.value?.let {
            var savedUri: String? = null
            try {
                val sourceFile = File(it.image)
                // A missing source file leaves savedUri null, so the failure toast is shown.
                if (sourceFile.exists()) {
                    val imageFileName = sourceFile.name
                    // For example, "a.PNG" gives image/png and "b.jpg" gives image/jpeg. A name
                    // without a dot falls back to jpg, which gives image/jpeg.
                    val mimeType = "image/" + imageFileName.substringAfterLast('.', "jpg").lowercase().replace("jpg", "jpeg")
                    val appName = requireActivity().applicationInfo.loadLabel(requireActivity().packageManager).toString()
                    val externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    // RELATIVE_PATH and IS_PENDING are MediaStore columns added in API 29.
                    val relativePath = Environment.DIRECTORY_PICTURES + File.separator + appName
                    //设置文件参数到ContentValues中
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName)
                    values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                    values.put(MediaStore.Images.Media.IS_PENDING, 1)
                    //insert语句返回的是insert完成后的uri
                    //insert完成但是IS_PENDING为1，这时MediaStore中就会有这条数据但是除了创建的用户外其他用户是无法查到的
                    val cr = requireActivity().contentResolver
                    // insert returns null on failure, which skips the copy and reports failure.
                    val insertUri = cr.insert(externalContentUri, values)
                    var outputStream: OutputStream? = null
                    var sourceInputStream: FileInputStream? = null
                    if (insertUri != null) {
                        try {
                            outputStream = cr.openOutputStream(insertUri)
                            sourceInputStream = sourceFile.inputStream()
                            // A null stream leaves savedUri null, which reports failure.
                            if (outputStream != null) {
                                sourceInputStream.copyTo(outputStream)   //这里会将数据拷贝
                                outputStream.flush()
                                //更新IS_PENDING为0
                                //这样其他用户才可以看到这条数据
                                values.clear()
                                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                                cr.update(insertUri, values, null, null)
                                savedUri = insertUri.toString()
                            }
                        } catch (e: Exception) {
                            // Removes the pending row so that a failed copy leaves no empty
                            // gallery entry.
                            cr.delete(insertUri, null, null)
                            e.printStackTrace()
                        } finally {
                            // The finally block closes both streams on success and on failure. An
                            // exception from close reaches the outer catch, which only logs it.
                            sourceInputStream?.close()
                            outputStream?.close()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (savedUri != null) {
                ToastUtils.show(this@PictureDetailsFragment, "图片已保存至相册")
                // doBack runs only after a successful save.
                doBack()
            } else ToastUtils.show(this@PictureDetailsFragment, "保存图片失败")
        }
    }

    fun share(type: ShareType) {
        val path = viewModel.photo.value?.image
        // Mode 0 makes the callback show the string it receives as a toast.
        val callBack = DetailsCallback(mode = 0, this)
        when {
            // A null or empty path never reaches ShareHelper.
            path.isNullOrEmpty() -> {
                callBack.invoke("图片不存在")
            }
            else -> {
                ShareHelper.shareImage(requireActivity(), path, type, callBack)
            }
        }
    }
}
