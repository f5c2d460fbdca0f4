package unnamed

import androidx.room.RoomDatabase
import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase

class MessengerDatabaseQuery : RoomDatabase.QueryCallback {
    fun execute(sqlQuery: String, bindArgs: List<Any?>) {
        // Only touches the companion object; the query itself is not run here
        MessengerDatabase.Companion
    }

    override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) = execute(sqlQuery, bindArgs)
}
