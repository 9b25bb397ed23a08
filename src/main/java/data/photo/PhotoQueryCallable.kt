/*
 * Runs the given Room query on PhotoDaoImpl's database and maps each row into a PhotoBean. Column
 * positions are looked up by name once, before the loop. The cursor is closed in finally whether
 * mapping succeeds or throws. The query object outlives each call, so the same callable can run
 * again.
 */
package data.photo

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.fentavel.mypt.data.db.entity.PhotoBean
import java.util.concurrent.Callable

/** Reads the rows of [query] (columns id, time, image) in the order the query gives. */
class PhotoQueryCallable(val dao: PhotoDaoImpl, val query: RoomSQLiteQuery) : Callable<List<PhotoBean>> {
    override fun call(): List<PhotoBean> {
        val cursor = query(dao.database, query, false, null)
        try {
            // Throws IllegalArgumentException if the query's result lacks any of the three
            // columns.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val timeIndex = getColumnIndexOrThrow(cursor, "time")
            val imageIndex = getColumnIndexOrThrow(cursor, "image")
            // Sized to the row count so the list never grows during the loop.
            val result = ArrayList<PhotoBean>(cursor.count)
            while (cursor.moveToNext()) {
                // A NULL id becomes null rather than the 0 that getLong would return.
                val id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
                result.add(PhotoBean(id, cursor.getString(timeIndex), cursor.getString(imageIndex)))
            }
            return result
        } finally {
            cursor.close()
        }
    }

    // A flow runs this callable again on every change, so the query is released only with it.
    protected fun finalize() {
        query.release()
    }
}
