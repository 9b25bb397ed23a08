/*
 * Holds one Parcelable row of the photo table; a null id lets Room generate the key on insert.
 */
package com.fentavel.mypt.data.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "photo")
data class PhotoBean(
    @PrimaryKey(autoGenerate = true) val id:Long?,
    val time:String,
    val image: String
) : Parcelable
