/*
 * Declares Room write operations on photo rows. Every insert overload uses REPLACE, which deletes
 * a row with a clashing key and inserts the new one, returning the new row's id. The list and
 * array overloads return one id per element, in order.
 */
package data.photo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.fentavel.mypt.data.db.entity.PhotoBean

/**
 * The DAO of the `photo` table. PhotoDaoImpl is its hand-written Room implementation; the album
 * reads the table through PhotoQueryCallable.
 */
@Dao
abstract class PhotoDao {
    /**
     * Room matches the row by the bean's primary key. A bean with no matching row changes nothing.
     */
    @Delete
    abstract suspend fun delete(photo: PhotoBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(photo: List<PhotoBean>): List<Long>

    @Update
    abstract suspend fun update(photo: PhotoBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(photo: PhotoBean): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(photo: Array<PhotoBean>): LongArray
}
