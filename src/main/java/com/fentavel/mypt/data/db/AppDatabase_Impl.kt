/*
 * Implements AppDatabase for the single photo table: it builds the SQLite open helper, the
 * invalidation tracker and the table-clearing routine Room calls. createOpenHelper wraps a
 * DatabaseOpenCallback in a RoomOpenHelper and builds the helper with the factory from the
 * configuration. The DAO is built lazily by DaoProvider on the first photoDao() call and then
 * reused. DatabaseOpenCallback reaches back through callbacks and attach, which stores the opened
 * database and starts invalidation tracking on it.
 */
package com.fentavel.mypt.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.DaoProvider
import app.db.DatabaseOpenCallback
import data.photo.PhotoDao

class AppDatabase_Impl : AppDatabase() {
  /**
   * Lazy, so DaoProvider runs at most once, on the first photoDao() call; later calls return the
   * same object.
   */
  private val photoDao: Lazy<Any?> = lazy(DaoProvider(8, this))

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The two strings are the identity hashes RoomOpenHelper checks against the schema stored in
    // the opened database.
    val _openCallback = RoomOpenHelper(config, DatabaseOpenCallback(this),
        "177256105b7a3da1e741e6e84a51ecad", "db6b7666ff3f7b0ef5e24e8160137038")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only photo is observed; with no shadow tables and no views, both maps stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "photo")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `photo`")
      super.setTransactionSuccessful()
    } finally {
      // The checkpoint and VACUUM run after the transaction ends, on success or failure. VACUUM is
      // skipped while an outer transaction is still open, because SQLite rejects VACUUM inside a
      // transaction.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(PhotoDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet<Class<out AutoMigrationSpec>>()
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    return ArrayList<Migration>()
  }

  /**
   * Forces the lazy value and casts it; any value that is not a PhotoDao makes this call throw.
   */
  public override fun photoDao(): PhotoDao = photoDao.value as PhotoDao

  // DatabaseOpenCallback sits outside RoomDatabase's subclasses and reaches its protected open
  // state through these two members.
  internal val callbacks: List<RoomDatabase.Callback>?
    get() = mCallbacks

  internal fun attach(db: SupportSQLiteDatabase) {
    mDatabase = db
    internalInitInvalidationTracker(db)
  }
}
