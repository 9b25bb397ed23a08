/*
 * Inserts one photo inside a transaction and returns its row id. setTransactionSuccessful is
 * reached only after the insert succeeds, so a failure rolls back.
 */
package data.photo

import com.fentavel.mypt.data.db.entity.PhotoBean
import java.util.concurrent.Callable

class PhotoInsertCallable(val dao: PhotoDaoImpl, val photo: PhotoBean) : Callable<Long> {
    override fun call(): Long {
        dao.database.beginTransaction()
        try {
            val id = dao.insertAdapter.insertAndReturnId(photo)
            dao.database.setTransactionSuccessful()
            return id
        } finally {
            dao.database.endTransaction()
        }
    }
}
