/*
 * Inserts every photo in one transaction through PhotoDaoImpl's insert adapter and returns their
 * row ids in array order. If any insert throws, endTransaction rolls all of them back.
 */
package data.photo

import com.fentavel.mypt.data.db.entity.PhotoBean
import java.util.concurrent.Callable

class PhotoArrayInsertCallable(val dao: PhotoDaoImpl, val photo: Array<PhotoBean>) : Callable<LongArray> {
    override fun call(): LongArray {
        dao.database.beginTransaction()
        try {
            val ids = dao.insertAdapter.insertAndReturnIdsArray(photo)
            dao.database.setTransactionSuccessful()
            return ids
        } finally {
            dao.database.endTransaction()
        }
    }
}
