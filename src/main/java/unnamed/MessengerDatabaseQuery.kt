package unnamed

import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase

class MessengerDatabaseQuery {
    fun execute(sqlQuery: String, bindArgs: List<Any?>) {
        // Only touches the companion object; the query itself is not run here
        MessengerDatabase.Companion
    }
}
