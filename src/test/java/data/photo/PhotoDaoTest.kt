/*
 * Tests the photo DAO through a Room file database named AppDatabase.db. It covers a watched
 * newest-first query, inserts that assign or reuse ids, updates by id, deletes, rows kept across
 * reopening, and rejection of a file whose photo table Room did not create. open() records each
 * database it builds, so close() shuts the last one after every test.
 */
package data.photo

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import org.robolectric.RuntimeEnvironment
import com.fentavel.mypt.data.db.AppDatabase
import com.fentavel.mypt.data.db.entity.PhotoBean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoDaoTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private var database: AppDatabase? = null

    // The database as SwitchingProvider builds it.
    private fun open(): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase.db").build().also { database = it }

    /**
     * Runs the album query once through the generated PhotoQueryCallable. This works only on the
     * Room-generated PhotoDaoImpl.
     */
    private suspend fun PhotoDao.all(): List<PhotoBean> = (this as PhotoDaoImpl).let {
        CoroutinesRoom.execute(it.database, false, PhotoQueryCallable(it, RoomSQLiteQuery.acquire("SELECT * FROM photo ORDER BY time DESC", 0)))
    }

    @After
    fun close() {
        database?.close()
    }

    @Test
    fun savedWorksReachTheAlbumNewestFirstAndLeaveOnDelete() = runBlocking {
        val dao = open().photoDao() as PhotoDaoImpl
        // The album's query, watched the way PhotoAlbumViewModel watches it.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM photo ORDER BY time DESC", 0)
        // Unlimited capacity lets the collector send each list without waiting for next() to take
        // it.
        val seen = Channel<List<String>>(Channel.UNLIMITED)
        val job = launch {
            // Naming the photo table makes Room rerun the query after each write to that table.
            // The first emission is the empty table.
            CoroutinesRoom.createFlow(dao.database, false, arrayOf("photo"), PhotoQueryCallable(dao, query))
                .collect { list -> seen.send(list.map { it.image }) }
        }
        // Waits at most 5000 ms for the next list, so a missing emission fails the test instead of
        // hanging it.
        suspend fun next() = withTimeout(5000) { seen.receive() }
        assertEquals(emptyList<String>(), next())

        val id = dao.insert(PhotoBean(null, "2024-03-01 09:00:00", "/works/a.png"))
        assertEquals(1L, id)
        assertEquals(listOf("/works/a.png"), next())

        val ids = dao.insert(listOf(PhotoBean(null, "2023-12-31 23:59:59", "/works/old.png"),
            PhotoBean(null, "2024-03-02 08:00:00", "/works/new.png")))
        assertEquals(listOf(2L, 3L), ids)
        // The list insert runs as one transaction, so the watcher sees both rows in one new list.
        // They are ordered newest first: 2024-03-02, then 2024-03-01, then 2023-12-31.
        assertEquals(listOf("/works/new.png", "/works/a.png", "/works/old.png"), next())

        dao.delete(PhotoBean(1L, "2024-03-01 09:00:00", "/works/a.png"))
        assertEquals(listOf("/works/new.png", "/works/old.png"), next())
        // The collector never finishes on its own, so without cancel runBlocking would wait for it
        // forever.
        job.cancel()
    }

    @Test
    fun insertWithKnownIdReplacesAndUpdateMatchesById() = runBlocking {
        val dao = open().photoDao()
        val ids = dao.insert(arrayOf(PhotoBean(null, "2024-01-01 10:00:00", "/a.png"), PhotoBean(null, "2024-01-02 10:00:00", "/b.png")))
        assertEquals(listOf(1L, 2L), ids.toList())

        // Inserting id 1 again returns 1 and replaces that row, as the /a2.png row in the list
        // below shows.
        assertEquals(1L, dao.insert(PhotoBean(1L, "2024-01-03 10:00:00", "/a2.png")))
        dao.update(PhotoBean(2L, "2024-01-04 10:00:00", "/b2.png"))
        // An update without an id matches no row.
        dao.update(PhotoBean(null, "2024-01-05 10:00:00", "/none.png"))
        // Id 2 (2024-01-04) comes before id 1 (2024-01-03) by time descending. No /none.png row
        // appears.
        assertEquals(listOf(PhotoBean(2L, "2024-01-04 10:00:00", "/b2.png"), PhotoBean(1L, "2024-01-03 10:00:00", "/a2.png")), dao.all())
    }

    @Test
    fun rowsSurviveReopeningAndAForeignPhotoTableIsRejected() = runBlocking {
        open().photoDao().insert(PhotoBean(null, "2024-01-01 10:00:00", "/a.png"))
        database!!.close()
        assertEquals(listOf("/a.png"), open().photoDao().all().map { it.image })
        database!!.close()

        // A file holding another `photo` table and no Room identity fails the schema check.
        context.deleteDatabase("AppDatabase.db")
        context.openOrCreateDatabase("AppDatabase.db", 0, null).apply {
            execSQL("CREATE TABLE photo (id INTEGER PRIMARY KEY, path TEXT)")
            version = 1
            close()
        }
        // Room opens the file lazily, so the schema failure surfaces at the first query, not at
        // build().
        val error = runCatching { open().photoDao().all() }.exceptionOrNull()
        assertTrue(error.toString(), error is IllegalStateException && error.message!!.contains("photo(com.fentavel.mypt.data.db.entity.PhotoBean)"))
    }
}
