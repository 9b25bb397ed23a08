/*
 * Reads the images on Dispatchers.IO, then, back on the caller's dispatcher, publishes them to the
 * picker's photoList.
 */
package com.fentavel.mypt.module.home.photoselect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtils

/** Loads the device's images off the main thread into the picker's grid. */
class PhotoLoadLauncher(
    private val fragment: PhotoSelectFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val (photos, failed) = withContext(Dispatchers.IO) { LoadPhotosCoroutine(fragment).invoke(this) }
        // The photos read so far are published even when failed is true; setting value needs the
        // main thread, so this must be launched from a main-thread scope.
        fragment.viewModel.photoList.value = photos
        if (failed) {
            ToastUtils.show(fragment, "读取相册失败")
        }
    }
}
