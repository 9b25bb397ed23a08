/*
 * Declares the Room database of schema version 1, holding only PhotoBean rows, and its photo DAO.
 */
package com.fentavel.mypt.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fentavel.mypt.data.db.entity.PhotoBean
import data.photo.PhotoDao

@Database(entities = [PhotoBean::class], version = 1, exportSchema = true)
abstract class AppDatabase : RoomDatabase() {
    abstract fun photoDao(): PhotoDao
}
