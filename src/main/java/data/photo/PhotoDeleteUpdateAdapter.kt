/*
 * Builds Room's delete or update statement for a photo, chosen by type. A type of 0 deletes by id,
 * and any other value updates every column keyed by id. bind fills the placeholders of whichever
 * query createQuery returns, so both switch on the same type.
 */
package data.photo

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.fentavel.mypt.data.db.entity.PhotoBean

class PhotoDeleteUpdateAdapter(
    database: RoomDatabase,
    val type: Int
) : EntityDeletionOrUpdateAdapter<PhotoBean>(database) {
    public override fun createQuery(): String {
        return when (type) {
            0 -> "DELETE FROM `photo` WHERE `id` = ?"
            else -> "UPDATE OR ABORT `photo` SET `id` = ?,`time` = ?,`image` = ? WHERE `id` = ?"
        }
    }

    public override fun bind(statement: SupportSQLiteStatement, value: PhotoBean) {
        when (type) {
            0 -> {
                val photoId = value.id
                if (photoId == null) {
                    // A null id binds NULL, and `id` = NULL matches no row, so nothing is deleted.
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, photoId)
                }
            }
            else -> {
                val photoId = value.id
                if (photoId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, photoId)
                }
                statement.bindString(2, value.time)
                statement.bindString(3, value.image)
                // Placeholder 4 is the WHERE key and reuses the same id, so an update never
                // changes a row's id.
                val wherePhotoId = value.id
                if (wherePhotoId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, wherePhotoId)
                }
            }
        }
    }
}
