package sql

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.weldedex.WeldedexClient
import identifier.IdentifierService

/**
 * WeldedexClient's "SqlWorkThread" handler. On what 0x0b it asks the identifier service for the
 * message's type and appid, leaves the answer in WeldedexClient.pendingToken and wakes the waiter on
 * WeldedexClient.LOCK.
 */
class SqlHandler(looper: Looper, private val kind: Int) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what != 0x0b) {
            return
        }
        val type = msg.data.getInt("type")
        val appid = msg.data.getString("appid")
        val answer = IdentifierService.query(WeldedexClient.sharedStore?.b, type, appid)
        synchronized(WeldedexClient.LOCK) {
            WeldedexClient.pendingToken = answer
            (WeldedexClient.LOCK as Object).notify()
        }
    }
}
