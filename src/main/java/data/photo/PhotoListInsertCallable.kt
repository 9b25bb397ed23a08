/*
 * Inserts the list inside one transaction and returns the row ids in list order. If any insert
 * throws, endTransaction undoes every row.
 */
package data.photo

import com.fentavel.mypt.data.db.entity.PhotoBean
import java.util.concurrent.Callable

class PhotoListInsertCallable(val dao: PhotoDaoImpl, val photo: List<PhotoBean>) : Callable<List<Long>> {
    override fun call(): List<Long> {
        dao.database.beginTransaction()
        try {
            val ids = dao.insertAdapter.insertAndReturnIdsList(photo)
            dao.database.setTransactionSuccessful()
            return ids
        } finally {
            dao.database.endTransaction()
        }
    }
}
