/*
 * Builds the photo DAO on the given database on demand for kind 8; any other kind throws
 * IllegalArgumentException.
 */
package app.db

import androidx.room.RoomDatabase
import data.photo.PhotoDaoImpl

/** Builds a DAO of [database] on demand (kind 8: the photo DAO); used as a lazy initializer. */
class DaoProvider(val kind: Int, val database: RoomDatabase) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> PhotoDaoImpl(database)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
