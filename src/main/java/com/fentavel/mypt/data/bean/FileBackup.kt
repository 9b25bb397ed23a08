package com.fentavel.mypt.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 备份文件条目
 */
@Parcelize
data class FileBackup(
    val path: String,
    val displayName: String = "",
    val durationMs: Long = 0L,
    val dateModifiedMs: Long = 0L,
) : Parcelable
