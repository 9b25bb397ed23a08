/*
 * Room DAO implementation that runs each photo write as a suspending call through
 * CoroutinesRoom.execute with inTransaction set to true. The statement work is delegated to a
 * callable that is given this DAO. One insert adapter and two PhotoDeleteUpdateAdapter instances
 * are built once per database.
 */
package data.photo

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

import com.fentavel.mypt.data.db.entity.PhotoBean

class PhotoDaoImpl(__db: RoomDatabase) : PhotoDao() {
    val database: RoomDatabase

    val insertAdapter: PhotoInsertAdapter

    val deleteAdapter: PhotoDeleteUpdateAdapter

    val updateAdapter: PhotoDeleteUpdateAdapter
    init {
        database = __db
        insertAdapter = PhotoInsertAdapter(__db)
        // Type 0 builds the DELETE statement; any other value, here 1, builds the UPDATE.
        deleteAdapter = PhotoDeleteUpdateAdapter(__db, 0)
        updateAdapter = PhotoDeleteUpdateAdapter(__db, 1)
    }

    override suspend fun delete(photo: PhotoBean) {
        CoroutinesRoom.execute(database, true, PhotoDeleteCallable(this, photo))
    }

    override suspend fun insert(photo: List<PhotoBean>) :List<Long> = CoroutinesRoom.execute(database, true,
        PhotoListInsertCallable(this, photo))

    override suspend fun update(photo: PhotoBean) {
        CoroutinesRoom.execute(database, true, PhotoUpdateCallable(this, photo))
    }

    override suspend fun insert(photo: PhotoBean) = CoroutinesRoom.execute(database, true,
        PhotoInsertCallable(this, photo))

    override suspend fun insert(photo: Array<PhotoBean>) = CoroutinesRoom.execute(database, true,
        PhotoArrayInsertCallable(this, photo))
}
