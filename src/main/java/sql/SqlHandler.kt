/*
 * Runs the identifier query on this handler's looper and hands the answer to a waiter on the
 * shared lock.
 */
package sql

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.apdid.ApdidClient
import identifier.IdentifierService

/**
 * ApdidClient's "SqlWorkThread" handler. On what 0x0b it asks the identifier service for the
 * message's type and appid, leaves the answer in ApdidClient.pendingToken and wakes the waiter on
 * ApdidClient.LOCK.
 */
class SqlHandler(looper: Looper, private val kind: Int) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what != 0x0b) {
            return
        }
        val type = msg.data.getInt("type")
        val appid = msg.data.getString("appid")
        // With sharedStore unset, ?. passes a null context to the query.
        val answer = IdentifierService.query(ApdidClient.sharedStore?.context, type, appid)
        // Writing and notifying under the waiter's monitor makes the token visible once it wakes;
        // notify wakes one waiter only.
        synchronized(ApdidClient.LOCK) {
            ApdidClient.pendingToken = answer
            (ApdidClient.LOCK as Object).notify()
        }
    }
}
