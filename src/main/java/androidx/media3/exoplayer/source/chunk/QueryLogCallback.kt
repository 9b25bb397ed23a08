/*
 * Logs each Room SQL statement and its bound arguments at debug level under the tag RoomQuery.
 */
package androidx.media3.exoplayer.source.chunk

import android.util.Log
import androidx.room.RoomDatabase

/** The database's query log (kind 16), set on debuggable builds. */
class QueryLogCallback(val kind: Int) : RoomDatabase.QueryCallback {
    override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) {
        Log.d("RoomQuery", "SQL: $sqlQuery args: $bindArgs")
    }
}
