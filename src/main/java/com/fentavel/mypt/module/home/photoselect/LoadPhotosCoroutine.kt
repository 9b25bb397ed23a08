/*
 * Runs the gallery query as a suspend function and returns the photos with an error flag; any
 * Throwable gives an empty list with the flag true.
 */
package com.fentavel.mypt.module.home.photoselect

import com.fentavel.mypt.data.bean.FileBackup
import kotlinx.coroutines.CoroutineScope

class LoadPhotosCoroutine(
    private val fragment: PhotoSelectFragment
) : suspend (CoroutineScope) -> Pair<List<FileBackup>, Boolean> {

    override suspend fun invoke(scope: CoroutineScope): Pair<List<FileBackup>, Boolean> =
        try {
            PhotoSelectFragment.queryPhotos(fragment) to false
        } catch (e: Throwable) {
            emptyList<FileBackup>() to true
        }
}
