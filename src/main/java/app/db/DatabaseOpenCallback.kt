/*
 * Room open-helper delegate for schema version 1, which has one table, photo. createAllTables
 * makes the table and dropAllTables removes it. Each create, open and destructive-migration event
 * is then forwarded to the database's callbacks, if any exist. onValidateSchema rebuilds the
 * expected photo table and compares it with what the file holds, reporting a mismatch with both
 * shapes in the message.
 */
package app.db

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fentavel.mypt.data.db.AppDatabase_Impl

/** Creates, drops and checks the schema of AppDatabase (version 1: the `photo` table). */
class DatabaseOpenCallback(val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` TEXT NOT NULL, `image` TEXT NOT NULL)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `photo`")
        database.callbacks?.forEach { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.callbacks?.forEach { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is attached before any callback is told of the open.
        database.attach(db)
        database.callbacks?.forEach { it.onOpen(db) }
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // These columns must stay in step with the CREATE statement. id has notNull false and
        // primary-key position 1, matching INTEGER PRIMARY KEY without NOT NULL; time and image
        // are NOT NULL and are not keys. Changing only one side fails validation.
        val columns = HashMap<String, TableInfo.Column>(3)
        columns["id"] = TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY)
        columns["time"] = TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        columns["image"] = TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // No foreign keys and no indices are expected.
        val expected = TableInfo("photo", columns, HashSet(0), HashSet(0))
        val existing = TableInfo.read(db, "photo")
        if (expected != existing) {
            return RoomOpenHelper.ValidationResult(false,
                "photo(com.fentavel.mypt.data.db.entity.PhotoBean).\n Expected:\n$expected\n Found:\n$existing")
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
