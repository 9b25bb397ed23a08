/*
 * Deletes one photo inside a transaction through PhotoDaoImpl's delete adapter. If the adapter
 * throws, setTransactionSuccessful is skipped, so endTransaction rolls back.
 */
package data.photo

import com.fentavel.mypt.data.db.entity.PhotoBean
import java.util.concurrent.Callable

class PhotoDeleteCallable(val dao: PhotoDaoImpl, val photo: PhotoBean) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.deleteAdapter.handle(photo)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
