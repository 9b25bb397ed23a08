/*
 * Room insertion adapter for photos. INSERT OR REPLACE writes id, time and image, so a row with an
 * existing id is replaced instead of raising a conflict error.
 */
package data.photo

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.fentavel.mypt.data.db.entity.PhotoBean

class PhotoInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<PhotoBean>(database) {
    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `photo` (`id`,`time`,`image`) VALUES (?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, value: PhotoBean) {
        val photoId = value.id
        // A null id is bound as NULL rather than skipped, which keeps the placeholder positions
        // for time and image fixed.
        if (photoId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, photoId)
        }
        statement.bindString(2, value.time)
        statement.bindString(3, value.image)
    }
}
