package unnamed

import androidx.room.RoomSQLiteQuery

/**
 * Room's pooled query with its bind arguments, under the name the hand-written DAOs use
 * (PreparedQuery.acquire(count, sql) is the extension in SupportDatabase.kt).
 */
typealias PreparedQuery = RoomSQLiteQuery
